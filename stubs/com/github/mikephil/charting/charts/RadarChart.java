// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here. A radar chart: one spoke per entry, a web of rings for the y axis from its minimum to its
// maximum, and each data set as a polygon through its values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.RadarChartRenderer;

public class RadarChart extends PieRadarChartBase<RadarData> {

    private final YAxis yAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);
    private float webLineWidth = 2.5f;
    private float webLineWidthInner = 1.5f;
    private int webAlpha = 150;

    public RadarChart(Context context) {
        super(context);
        mRenderer = new RadarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new RadarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public int getWebColor() {
        return webColor;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public int getWebColorInner() {
        return webColorInner;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    /** In dp. */
    public float getWebLineWidth() {
        return webLineWidth;
    }

    /**
     * The width is kept as given, so the getter gives dp back, unlike MPAndroidChart, which
     * converts the width to pixels here and returns pixels.
     */
    public void setWebLineWidth(float width) {
        webLineWidth = width;
    }

    public float getWebLineWidthInner() {
        return webLineWidthInner;
    }

    /**
     * As with the outer width, no conversion to pixels is made, unlike MPAndroidChart.
     */
    public void setWebLineWidthInner(float width) {
        webLineWidthInner = width;
    }

    public int getWebAlpha() {
        return webAlpha;
    }

    public void setWebAlpha(int alpha) {
        webAlpha = alpha;
    }

    @Override
    protected void calcMinMax() {
        if (mData != null) {
            yAxis.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
        }
    }

    @Override
    public float getYChartMin() {
        return yAxis.getAxisMinimum();
    }

    @Override
    public float getYChartMax() {
        return yAxis.getAxisMaximum();
    }

    /** The number of spokes: the most entries any set has. */
    public int getSpokeCount() {
        int count = 0;
        for (int i = 0; mData != null && i < mData.getDataSetCount(); i++) {
            count = Math.max(count, mData.getDataSetByIndex(i).getEntryCount());
        }
        return count;
    }

    /** The pixel position of value y on spoke index. */
    public float[] getPixelOnSpoke(int index, float y) {
        int spokes = Math.max(1, getSpokeCount());
        float range = yAxis.getAxisMaximum() - yAxis.getAxisMinimum();
        float share = range == 0 ? 0 : (y - yAxis.getAxisMinimum()) / range;
        double angle = Math.toRadians(getRotationAngle() + index * 360f / spokes);
        float r = getRadius() * Math.max(0f, share);
        return new float[]{(float) (getCenter().x + r * Math.cos(angle)), (float) (getCenter().y + r * Math.sin(angle))};
    }

    @Override
    protected void calculateOffsets() {
        super.calculateOffsets();
        // Room around the web for the spoke labels: their width at the sides, two lines above and below.
        float across = 0;
        float down = 0;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mLabelPaint.setTextSize(dp(mXAxis.getTextSize()));
            mLabelPaint.setTypeface(mXAxis.getTypeface());
            for (int i = 0; i < getSpokeCount(); i++) {
                across = Math.max(across, mLabelPaint.measureText(mXAxis.getFormattedLabel(i)));
            }
            down = mLabelPaint.getFontSpacing() * 2f;
        }
        mViewPortHandler.setContentRect(mViewPortHandler.contentLeft() + across, mViewPortHandler.contentTop() + down,
                mViewPortHandler.contentRight() - across, mViewPortHandler.contentBottom() - down);
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        return getPixelOnSpoke((int) highlight.getX(), highlight.getY());
    }

    /** The spoke nearest the tap, in the first data set. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        // Only the first data set is searched. MPAndroidChart looks at every set's entry on the
        // chosen spoke and highlights the one nearest the tap.
        int spokes = getSpokeCount();
        if (spokes == 0 || distanceToCenter(x, y) > getRadius() || mData.getDataSetByIndex(0).getEntryCount() == 0) {
            return null;
        }
        int index = Math.round(angleOf(x, y) / (360f / spokes)) % spokes;
        if (index >= mData.getDataSetByIndex(0).getEntryCount()) {
            return null;
        }
        return new Highlight(index, mData.getDataSetByIndex(0).getEntryForIndex(index).getY(), 0);
    }
}
