// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here. Turns a value, or an axis position, into the text drawn for it; by default one decimal.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return new DecimalFormat("###,###,##0.0").format(value);
    }
}
