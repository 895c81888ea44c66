// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here. What every chart does: holds its data, lays out its drawing area, draws the legend, the marker
// at a selected value and the no-data text, grows its data in when animated, and reports taps
// that select a value (no dragging, zooming or turning by touch).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    /**
     * This stub only stores the description and never draws it; MPAndroidChart draws its text near
     * the bottom right when enabled.
     */
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected final ChartAnimator mAnimator = new ChartAnimator(this::postInvalidateOnAnimation);
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected DataRenderer mRenderer;
    protected IMarker mMarker;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight;
    protected boolean mTouchEnabled = true;
    protected boolean mHighlightPerTapEnabled = true;
    protected float mExtraLeft;
    protected float mExtraTop;
    protected float mExtraRight;
    protected float mExtraBottom;
    private String mNoDataText = "No chart data available.";
    private float mDragDecelerationFrictionCoef = 0.9f;
    protected final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    /** Takes in changes made to the data: ranges are computed again and the chart redrawn. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
            calcMinMax();
        }
        invalidate();
    }

    protected abstract void calcMinMax();

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // The coefficient is only stored here, as this stub has no fling for it to slow down.
        mDragDecelerationFrictionCoef = coef;
    }

    /** Extra room, in dp, around the drawing area. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis, Easing.Linear);
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateX(durationMillis, easing);
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis, Easing.Linear);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateY(durationMillis, easing);
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        mAnimator.animateX(durationMillisX, easing);
        mAnimator.animateY(durationMillisY, easing);
    }

    /** Selects these values (null or empty selects none) without telling the listener. */
    public void highlightValues(Highlight[] highlights) {
        mIndicesToHighlight = highlights == null || highlights.length == 0 ? null : highlights;
        invalidate();
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) {
            mRenderer = renderer;
        }
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public abstract float getXChartMin();

    public abstract float getXChartMax();

    public abstract float getYChartMin();

    public abstract float getYChartMax();

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getEntryCount() == 0) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mLabelPaint.setColor(Color.rgb(247, 189, 51));
                mLabelPaint.setTextSize(dp(12));
                mLabelPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mLabelPaint);
            }
            return;
        }
        calcMinMax();
        calculateOffsets();
        drawChart(canvas);
        drawLegend(canvas);
        drawMarkers(canvas);
    }

    /** Sets the drawing area: the view less padding, extra offsets and the legend. */
    protected void calculateOffsets() {
        float left = getPaddingLeft() + dp(mExtraLeft);
        float top = getPaddingTop() + dp(mExtraTop);
        float right = getWidth() - getPaddingRight() - dp(mExtraRight);
        float bottom = getHeight() - getPaddingBottom() - dp(mExtraBottom);
        if (mLegend.isEnabled() && !mLegend.isDrawInsideEnabled() && !legendItems().isEmpty()) {
            float height = legendHeight(right - left);
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                top += height;
            } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                bottom -= height;
            }
        }
        mViewPortHandler.setContentRect(left, top, right, bottom);
    }

    protected abstract void drawChart(Canvas canvas);

    /** A legend line: its colour and label. */
    protected static final class LegendItem {
        final int color;
        final String label;

        LegendItem(int color, String label) {
            this.color = color;
            this.label = label;
        }
    }

    protected List<LegendItem> legendItems() {
        List<LegendItem> items = new ArrayList<>();
        if (mData == null) {
            return items;
        }
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set instanceof IBarDataSet && ((IBarDataSet) set).isStacked()) {
                String[] labels = ((IBarDataSet) set).getStackLabels();
                for (int i = 0; i < labels.length; i++) {
                    addLegendItem(items, set.getColor(i), labels[i]);
                }
            } else if (set instanceof PieDataSet) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    addLegendItem(items, set.getColor(i), ((PieEntry) set.getEntryForIndex(i)).getLabel());
                }
            } else {
                addLegendItem(items, set.getColor(), set.getLabel());
            }
        }
        return items;
    }

    private static void addLegendItem(List<LegendItem> items, int color, String label) {
        if (label != null && !label.isEmpty()) {
            items.add(new LegendItem(color, label));
        }
    }

    private void styleLegendPaint() {
        mLabelPaint.setTextSize(dp(mLegend.getTextSize()));
        mLabelPaint.setColor(mLegend.getTextColor());
        mLabelPaint.setTypeface(mLegend.getTypeface());
        mLabelPaint.setTextAlign(Paint.Align.LEFT);
    }

    private float legendItemWidth(LegendItem item) {
        return dp(mLegend.getFormSize()) + dp(mLegend.getFormToTextSpace()) + mLabelPaint.measureText(item.label);
    }

    private float legendLineHeight() {
        return mLabelPaint.getFontSpacing() + dp(mLegend.getYEntrySpace());
    }

    /** The rows of legend items that fit in width (one per row when vertical). */
    private List<List<LegendItem>> legendRows(float width) {
        List<List<LegendItem>> rows = new ArrayList<>();
        List<LegendItem> row = new ArrayList<>();
        float used = 0;
        for (LegendItem item : legendItems()) {
            float w = legendItemWidth(item);
            boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
            // This stub always wraps a horizontal legend onto new rows when it is too wide;
            // MPAndroidChart wraps only when word wrap is enabled, which it is not by default.
            if (!row.isEmpty() && (vertical || used + dp(mLegend.getXEntrySpace()) + w > width)) {
                rows.add(row);
                row = new ArrayList<>();
                used = 0;
            }
            used += (row.isEmpty() ? 0 : dp(mLegend.getXEntrySpace())) + w;
            row.add(item);
        }
        if (!row.isEmpty()) {
            rows.add(row);
        }
        return rows;
    }

    private float legendHeight(float width) {
        styleLegendPaint();
        return legendRows(width).size() * legendLineHeight() + dp(mLegend.getYOffset());
    }

    protected void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) {
            return;
        }
        styleLegendPaint();
        float left = getPaddingLeft() + dp(mLegend.getXOffset());
        float right = getWidth() - getPaddingRight() - dp(mLegend.getXOffset());
        List<List<LegendItem>> rows = legendRows(right - left);
        if (rows.isEmpty()) {
            return;
        }
        float lineHeight = legendLineHeight();
        float total = rows.size() * lineHeight;
        float top;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                top = getPaddingTop() + dp(mLegend.getYOffset());
                break;
            case CENTER:
                top = (getHeight() - total) / 2f;
                break;
            default:
                top = getHeight() - getPaddingBottom() - dp(mLegend.getYOffset()) - total;
                break;
        }
        float form = dp(mLegend.getFormSize());
        for (List<LegendItem> row : rows) {
            float rowWidth = 0;
            for (LegendItem item : row) {
                rowWidth += legendItemWidth(item);
            }
            rowWidth += dp(mLegend.getXEntrySpace()) * (row.size() - 1);
            float x;
            switch (mLegend.getHorizontalAlignment()) {
                case CENTER:
                    x = (getWidth() - rowWidth) / 2f;
                    break;
                case RIGHT:
                    x = right - rowWidth;
                    break;
                default:
                    x = left;
                    break;
            }
            float baseline = top - mLabelPaint.ascent();
            float centerY = baseline + (mLabelPaint.ascent() + mLabelPaint.descent()) / 2f;
            for (LegendItem item : row) {
                mLegendFormPaint.setColor(item.color);
                drawLegendForm(canvas, x, centerY, form);
                x += form + dp(mLegend.getFormToTextSpace());
                canvas.drawText(item.label, x, baseline, mLabelPaint);
                x += mLabelPaint.measureText(item.label) + dp(mLegend.getXEntrySpace());
            }
            top += lineHeight;
        }
    }

    private void drawLegendForm(Canvas canvas, float x, float centerY, float size) {
        switch (mLegend.getForm()) {
            case NONE:
            case EMPTY:
                return;
            case CIRCLE:
                mLegendFormPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x + size / 2f, centerY, size / 2f, mLegendFormPaint);
                return;
            case LINE:
                mLegendFormPaint.setStyle(Paint.Style.STROKE);
                mLegendFormPaint.setStrokeWidth(dp(3));
                canvas.drawLine(x, centerY, x + size, centerY, mLegendFormPaint);
                return;
            default:
                mLegendFormPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, centerY - size / 2f, x + size, centerY + size / 2f, mLegendFormPaint);
        }
    }

    /** The entry a highlight points at. */
    protected Entry entryForHighlight(Highlight highlight) {
        return mData.getEntryForHighlight(highlight);
    }

    /** The pixel position of a selected value, or null when it is not shown. */
    protected abstract float[] getMarkerPosition(Highlight highlight);

    /** The value a tap at (x, y) selects, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || mIndicesToHighlight == null || mData == null) {
            return;
        }
        for (Highlight highlight : mIndicesToHighlight) {
            Entry e = entryForHighlight(highlight);
            float[] pos = getMarkerPosition(highlight);
            // Unlike MPAndroidChart, this draws a marker even when its point lies outside the
            // drawing area.
            if (e == null || pos == null) {
                continue;
            }
            mMarker.refreshContent(e, highlight);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    performClick();
                    if (mHighlightPerTapEnabled) {
                        select(getHighlightByTouchPoint(event.getX(), event.getY()));
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** A tap on the selected value, or off every value, clears the selection. */
    private void select(Highlight highlight) {
        Entry e = highlight == null ? null : entryForHighlight(highlight);
        boolean same = highlight != null && mIndicesToHighlight != null && highlight.equalTo(mIndicesToHighlight[0]);
        if (e == null || same) {
            highlightValues(null);
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else {
            highlightValues(new Highlight[]{highlight});
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(e, highlight);
            }
        }
    }
}
