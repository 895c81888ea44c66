// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here. Labels the positions 0, 1, 2 ... with the given texts; other positions get no label.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

public class IndexAxisValueFormatter extends ValueFormatter {

    private final String[] values;

    public IndexAxisValueFormatter(String[] values) {
        this.values = values == null ? new String[0] : values;
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        this(values == null ? null : values.toArray(new String[0]));
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= values.length || Math.abs(value - index) > 0.01f) {
            return "";
        }
        return values[index];
    }
}
