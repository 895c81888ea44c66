// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here. A bar series; its entries may be stacks, whose levels take the colours and stack labels in turn.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private String[] stackLabels = new String[0];

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    @Override
    protected float[] yRange(BarEntry e) {
        if (!e.isStacked()) {
            // Widens a plain bar's range to include zero; MPAndroidChart's BarDataSet uses the
            // bar's y alone.
            return new float[]{Math.min(0, e.getY()), Math.max(0, e.getY())};
        }
        float negative = 0;
        float positive = 0;
        for (float v : e.getYVals()) {
            if (v < 0) {
                negative += v;
            } else {
                positive += v;
            }
        }
        return new float[]{negative, positive};
    }

    @Override
    public boolean isStacked() {
        for (BarEntry e : mValues) {
            if (e.isStacked() && e.getYVals().length > 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String[] getStackLabels() {
        return stackLabels;
    }

    public void setStackLabels(String[] labels) {
        stackLabels = labels == null ? new String[0] : labels;
    }
}
