// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here. A round chart: its data sits in the largest circle the drawing area holds, starting at the
// rotation angle (degrees clockwise from three o'clock).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;

public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    /** Turning the chart by touch is not offered here; the flag is only kept. */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public MPPointF getCenter() {
        return new MPPointF(mViewPortHandler.getContentRect().centerX(), mViewPortHandler.getContentRect().centerY());
    }

    public float getRadius() {
        return Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
    }

    @Override
    protected void calcMinMax() {
    }

    @Override
    public float getXChartMin() {
        return 0;
    }

    @Override
    public float getXChartMax() {
        return mData == null ? 0 : mData.getXMax();
    }

    @Override
    public float getYChartMin() {
        return mData == null ? 0 : mData.getYMin();
    }

    @Override
    public float getYChartMax() {
        return mData == null ? 0 : mData.getYMax();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            mRenderer.drawValues(canvas);
        }
    }

    /** Round charts select by index: a highlight's x is the entry's index in its set. */
    @Override
    protected Entry entryForHighlight(Highlight highlight) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        int index = (int) highlight.getX();
        return set == null || index < 0 || index >= set.getEntryCount() ? null : set.getEntryForIndex(index);
    }

    /** The angle of a point, in degrees clockwise from three o'clock, less the rotation. */
    protected float angleOf(float x, float y) {
        MPPointF c = getCenter();
        double angle = Math.toDegrees(Math.atan2(y - c.y, x - c.x));
        float result = (float) ((angle - rotationAngle) % 360);
        return result < 0 ? result + 360 : result;
    }

    protected float distanceToCenter(float x, float y) {
        MPPointF c = getCenter();
        return (float) Math.hypot(x - c.x, y - c.y);
    }
}
