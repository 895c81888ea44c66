// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here. Shortens large numbers with a suffix per thousand, e.g. 1,500,000 as "1.5m" (suffixes "", "k",
// "m", "b", "t" unless set).
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class LargeValueFormatter extends ValueFormatter {

    private String[] suffix = {"", "k", "m", "b", "t"};
    private final DecimalFormat format = new DecimalFormat("###.#");

    public void setSuffix(String[] suffix) {
        if (suffix != null && suffix.length > 0) {
            this.suffix = suffix;
        }
    }

    @Override
    public String getFormattedValue(float value) {
        double abs = Math.abs((double) value);
        int group = 0;
        while (abs >= 1000 && group < suffix.length - 1) {
            abs /= 1000;
            group++;
        }
        return (value < 0 ? "-" : "") + format.format(abs) + suffix[group];
    }
}
