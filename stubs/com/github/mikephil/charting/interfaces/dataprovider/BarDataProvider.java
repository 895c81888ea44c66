// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here. A chart that draws bar data, as its renderer sees it.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider {

    BarData getBarData();

    boolean isDrawValueAboveBarEnabled();

    /** The pixel position of the value (x, y). */
    float[] getPixelForValues(float x, float y);
}
