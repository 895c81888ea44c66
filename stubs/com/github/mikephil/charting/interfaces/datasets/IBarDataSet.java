// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here. A bar data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {

    boolean isStacked();

    String[] getStackLabels();
}
