// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here. A chart that draws line data, as a fill formatter sees it.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {

    LineData getLineData();

    YAxis getAxisLeft();

    /** The pixel position of the value (x, y). */
    float[] getPixelForValues(float x, float y);
}
