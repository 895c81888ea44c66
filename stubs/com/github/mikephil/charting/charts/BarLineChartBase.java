// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here. A chart on x and y axes: the x axis runs along the bottom or top, the left and right y axes
// up the sides, with labels and grid lines; the data is mapped into the area between them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawGridBackground;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawBorders;
    protected float mXMin;
    protected float mXMax;
    private final Paint gridPaint = new Paint();

    public BarLineChartBase(Context context) {
        super(context);
        gridPaint.setColor(Color.rgb(220, 220, 220));
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setColor(Color.rgb(220, 220, 220));
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    /**
     * This stub only stores the drag, scale and pinch-zoom flags; unlike MPAndroidChart it never
     * drags or zooms, so they change nothing.
     */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** How far the x range reaches past the first and last x (half a bar for bar charts). */
    protected float xPadding() {
        return 0f;
    }

    /** Whether the y range always takes in 0 (bars grow from it). */
    protected boolean yRangeFromZero() {
        return false;
    }

    @Override
    protected void calcMinMax() {
        float yMin = mData.getYMin();
        float yMax = mData.getYMax();
        if (yRangeFromZero()) {
            yMin = Math.min(0f, yMin);
            yMax = Math.max(0f, yMax);
        }
        // Both axes get the range of all data sets here, whereas MPAndroidChart sizes each axis
        // from the sets that depend on it.
        mAxisLeft.calculate(yMin, yMax);
        mAxisRight.calculate(yMin, yMax);
        float xMin = mData.getXMin() - xPadding();
        float xMax = mData.getXMax() + xPadding();
        mXAxis.calculate(xMin, xMax);
        mXMin = mXAxis.getAxisMinimum();
        mXMax = mXAxis.getAxisMaximum();
    }

    @Override
    public float getXChartMin() {
        return mXMin;
    }

    @Override
    public float getXChartMax() {
        return mXMax;
    }

    @Override
    public float getYChartMin() {
        return mAxisLeft.getAxisMinimum();
    }

    @Override
    public float getYChartMax() {
        return mAxisLeft.getAxisMaximum();
    }

    /**
     * This is the whole x range here, since nothing scrolls or zooms; MPAndroidChart gives the
     * edge of the visible part.
     */
    public float getLowestVisibleX() {
        return mXMin;
    }

    public float getHighestVisibleX() {
        return mXMax;
    }

    /** Whether the x axis runs up the side (horizontal bar charts). */
    protected boolean isXAxisVertical() {
        return false;
    }

    /** The pixel position of the value (x, y), as the left y axis scales it. */
    public float[] getPixelForValues(float x, float y) {
        // Unlike MPAndroidChart's version, which takes the axis to scale by and returns a point
        // object, this has no axis argument.
        float left = mViewPortHandler.contentLeft();
        float top = mViewPortHandler.contentTop();
        float width = mViewPortHandler.contentWidth();
        float height = mViewPortHandler.contentHeight();
        float xRange = mXMax - mXMin == 0 ? 1 : mXMax - mXMin;
        float yRange = mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum();
        float xShare = (x - mXMin) / xRange;
        float yShare = (y - mAxisLeft.getAxisMinimum()) / (yRange == 0 ? 1 : yRange);
        if (isXAxisVertical()) {
            return new float[]{left + yShare * width, top + height - xShare * height};
        }
        return new float[]{left + xShare * width, top + height - yShare * height};
    }

    private void styleAxisPaint(com.github.mikephil.charting.components.AxisBase axis) {
        mLabelPaint.setTextSize(dp(axis.getTextSize()));
        mLabelPaint.setColor(axis.getTextColor());
        mLabelPaint.setTypeface(axis.getTypeface());
    }

    private boolean showsLabels(com.github.mikephil.charting.components.AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    /** The values the x axis labels: steps of at least the granularity, about labelCount of them. */
    protected float[] xLabelValues() {
        float range = mXMax - mXMin;
        float step = niceStep(range / mXAxis.getLabelCount());
        if (mXAxis.isGranularityEnabled() || mXAxis.getValueFormatter() instanceof com.github.mikephil.charting.formatter.IndexAxisValueFormatter) {
            step = Math.max(step, mXAxis.getGranularity());
        }
        if (step <= 0) {
            return new float[0];
        }
        float first = (float) Math.ceil(mXMin / step) * step;
        int count = (int) Math.floor((mXMax - first) / step) + 1;
        float[] values = new float[Math.max(0, Math.min(count, 500))];
        for (int i = 0; i < values.length; i++) {
            values[i] = first + i * step;
        }
        return values;
    }

    /** The values a y axis labels: labelCount of them, evenly from its minimum to its maximum. */
    protected float[] yLabelValues(YAxis axis) {
        // Labels here fall evenly from the minimum to the maximum, as in MPAndroidChart only when
        // the label count is forced; otherwise it rounds them to tidy steps.
        int count = axis.getLabelCount();
        float[] values = new float[count];
        float step = (axis.getAxisMaximum() - axis.getAxisMinimum()) / (count - 1);
        for (int i = 0; i < count; i++) {
            values[i] = axis.getAxisMinimum() + i * step;
        }
        return values;
    }

    private static float niceStep(float raw) {
        if (raw <= 0 || Float.isInfinite(raw) || Float.isNaN(raw)) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double nice = residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1;
        return (float) (nice * magnitude);
    }

    private float widestLabel(YAxis axis) {
        if (!showsLabels(axis)) {
            return 0;
        }
        styleAxisPaint(axis);
        float widest = 0;
        for (float v : yLabelValues(axis)) {
            widest = Math.max(widest, mLabelPaint.measureText(axis.getFormattedLabel(v)));
        }
        return widest + dp(axis.getXOffset());
    }

    private float xLabelBand() {
        if (!showsLabels(mXAxis)) {
            return 0;
        }
        styleAxisPaint(mXAxis);
        float height = mLabelPaint.getFontSpacing();
        float angle = mXAxis.getLabelRotationAngle() % 180;
        if (angle != 0) {
            float widest = 0;
            for (float v : xLabelValues()) {
                widest = Math.max(widest, mLabelPaint.measureText(mXAxis.getFormattedLabel(v)));
            }
            double rad = Math.toRadians(angle);
            height = (float) (Math.abs(widest * Math.sin(rad)) + Math.abs(height * Math.cos(rad)));
        }
        return height + dp(mXAxis.getYOffset());
    }

    private float xLabelWidth() {
        if (!showsLabels(mXAxis)) {
            return 0;
        }
        styleAxisPaint(mXAxis);
        float widest = 0;
        for (float v : xLabelValues()) {
            widest = Math.max(widest, mLabelPaint.measureText(mXAxis.getFormattedLabel(v)));
        }
        return widest + dp(mXAxis.getXOffset());
    }

    @Override
    protected void calculateOffsets() {
        super.calculateOffsets();
        float left = mViewPortHandler.contentLeft();
        float top = mViewPortHandler.contentTop();
        float right = mViewPortHandler.contentRight();
        float bottom = mViewPortHandler.contentBottom();
        if (isXAxisVertical()) {
            left += xLabelWidth();
            bottom -= showsLabels(mAxisLeft) ? textBand(mAxisLeft) : 0;
            top += showsLabels(mAxisRight) ? textBand(mAxisRight) : 0;
        } else {
            left += widestLabel(mAxisLeft);
            right -= widestLabel(mAxisRight);
            XAxis.XAxisPosition position = mXAxis.getPosition();
            float band = xLabelBand();
            if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom -= band;
            }
            if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
                top += band;
            }
            // Room for half of the top and bottom y labels.
            if (showsLabels(mAxisLeft) || showsLabels(mAxisRight)) {
                styleAxisPaint(mAxisLeft);
                float half = mLabelPaint.getFontSpacing() / 2f;
                top = Math.max(top, mViewPortHandler.contentTop() + half);
                bottom = Math.min(bottom, mViewPortHandler.contentBottom() - half);
            }
        }
        mViewPortHandler.setContentRect(left, top, right, bottom);
    }

    private float textBand(YAxis axis) {
        styleAxisPaint(axis);
        return mLabelPaint.getFontSpacing() + dp(axis.getYOffset());
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (drawGridBackground) {
            Paint background = new Paint();
            background.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mViewPortHandler.getContentRect(), background);
        }
        drawGridAndLabels(canvas);
        if (mRenderer != null) {
            int save = canvas.save();
            canvas.clipRect(mViewPortHandler.getContentRect());
            mRenderer.drawData(canvas);
            canvas.restoreToCount(save);
            mRenderer.drawValues(canvas);
        }
        if (drawBorders) {
            Paint border = new Paint();
            border.setStyle(Paint.Style.STROKE);
            border.setColor(Color.BLACK);
            canvas.drawRect(mViewPortHandler.getContentRect(), border);
        }
    }

    /**
     * No axis lines are drawn here, though MPAndroidChart draws them by default.
     */
    private void drawGridAndLabels(Canvas canvas) {
        float left = mViewPortHandler.contentLeft();
        float top = mViewPortHandler.contentTop();
        float right = mViewPortHandler.contentRight();
        float bottom = mViewPortHandler.contentBottom();

        // Grid lines and labels of the x axis.
        float[] xValues = xLabelValues();
        if (mXAxis.isEnabled()) {
            styleAxisPaint(mXAxis);
            for (float v : xValues) {
                float[] p = getPixelForValues(v, mAxisLeft.getAxisMinimum());
                if (mXAxis.isDrawGridLinesEnabled()) {
                    if (isXAxisVertical()) {
                        canvas.drawLine(left, p[1], right, p[1], gridPaint);
                    } else {
                        canvas.drawLine(p[0], top, p[0], bottom, gridPaint);
                    }
                }
                if (!mXAxis.isDrawLabelsEnabled()) {
                    continue;
                }
                String label = mXAxis.getFormattedLabel(v);
                if (isXAxisVertical()) {
                    mLabelPaint.setTextAlign(Paint.Align.RIGHT);
                    float baseline = p[1] - (mLabelPaint.ascent() + mLabelPaint.descent()) / 2f;
                    canvas.drawText(label, left - dp(mXAxis.getXOffset()), baseline, mLabelPaint);
                } else {
                    boolean atTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
                    float y = atTop ? top - dp(mXAxis.getYOffset()) - mLabelPaint.descent()
                            : bottom + dp(mXAxis.getYOffset()) - mLabelPaint.ascent();
                    drawXLabel(canvas, label, p[0], y);
                    if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                        drawXLabel(canvas, label, p[0], top - dp(mXAxis.getYOffset()) - mLabelPaint.descent());
                    }
                }
            }
        }

        // Grid lines and labels of the y axes.
        YAxis[] axes = {mAxisLeft, mAxisRight};
        for (YAxis axis : axes) {
            if (!axis.isEnabled()) {
                continue;
            }
            styleAxisPaint(axis);
            boolean leftSide = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            for (float v : yLabelValues(axis)) {
                float[] p = getPixelForValues(mXMin, v);
                // Only the left axis draws grid lines here; MPAndroidChart draws them for the
                // right axis too when they are enabled.
                if (axis.isDrawGridLinesEnabled() && axis == mAxisLeft) {
                    if (isXAxisVertical()) {
                        canvas.drawLine(p[0], top, p[0], bottom, gridPaint);
                    } else {
                        canvas.drawLine(left, p[1], right, p[1], gridPaint);
                    }
                }
                if (!axis.isDrawLabelsEnabled()) {
                    continue;
                }
                String label = axis.getFormattedLabel(v);
                if (isXAxisVertical()) {
                    mLabelPaint.setTextAlign(Paint.Align.CENTER);
                    float y = leftSide ? bottom + dp(axis.getYOffset()) - mLabelPaint.ascent()
                            : top - dp(axis.getYOffset()) - mLabelPaint.descent();
                    canvas.drawText(label, p[0], y, mLabelPaint);
                } else {
                    mLabelPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    float x = leftSide ? left - dp(axis.getXOffset()) : right + dp(axis.getXOffset());
                    float baseline = p[1] - (mLabelPaint.ascent() + mLabelPaint.descent()) / 2f;
                    canvas.drawText(label, x, baseline, mLabelPaint);
                }
            }
        }
    }

    private void drawXLabel(Canvas canvas, String label, float x, float y) {
        float angle = mXAxis.getLabelRotationAngle();
        if (angle == 0) {
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(label, x, y, mLabelPaint);
            return;
        }
        // A turned label hangs from its end nearest the axis.
        int save = canvas.save();
        canvas.rotate(angle, x, y);
        mLabelPaint.setTextAlign(Math.sin(Math.toRadians(angle)) < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
        canvas.drawText(label, x, y, mLabelPaint);
        canvas.restoreToCount(save);
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        Entry e = mData.getEntryForHighlight(highlight);
        return e == null ? null : getPixelForValues(e.getX(), e.getY());
    }

    /** The entry of any set nearest the tap along the x axis. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = getPixelForValues(e.getX(), e.getY());
                float distance = isXAxisVertical() ? Math.abs(p[1] - y) : Math.abs(p[0] - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }
}
