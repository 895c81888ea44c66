// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here. A bar; given several values it is a stack of them, and its y is their sum.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class BarEntry extends Entry {

    private float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] yVals) {
        super(x, sum(yVals));
        this.yVals = yVals;
    }

    public BarEntry(float x, float[] yVals, Drawable icon) {
        super(x, sum(yVals), icon);
        this.yVals = yVals;
    }

    public float[] getYVals() {
        return yVals;
    }

    public boolean isStacked() {
        return yVals != null;
    }

    private static float sum(float[] values) {
        float sum = 0;
        if (values != null) {
            for (float v : values) {
                sum += v;
            }
        }
        return sum;
    }
}
