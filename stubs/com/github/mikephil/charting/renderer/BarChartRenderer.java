// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here. Draws bars (stacks level by level, in the set's colours in turn) and their values, above the
// bar or at its top.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {

    protected final BarDataProvider mChart;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** The pixel rectangle of the stretch from y0 to y1 of the bar at x. */
    protected RectF barRect(float x, float y0, float y1) {
        BarData data = mChart.getBarData();
        float half = data.getBarWidth() / 2f;
        float[] a = mChart.getPixelForValues(x - half, y0 * mAnimator.getPhaseY());
        float[] b = mChart.getPixelForValues(x + half, y1 * mAnimator.getPhaseY());
        return new RectF(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]));
    }

    @Override
    public void drawData(Canvas canvas) {
        BarData data = mChart.getBarData();
        // Every entry is drawn at any x phase in this stub, unlike MPAndroidChart, which draws
        // only the x phase's share of the entries.
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            if (!set.isVisible()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] levels = e.getYVals();
                if (levels == null) {
                    mRenderPaint.setColor(set.getColor(i));
                    canvas.drawRect(barRect(e.getX(), 0, e.getY()), mRenderPaint);
                    continue;
                }
                float positive = 0;
                float negative = 0;
                for (int k = 0; k < levels.length; k++) {
                    mRenderPaint.setColor(set.getColor(k));
                    float v = levels[k];
                    if (v >= 0) {
                        canvas.drawRect(barRect(e.getX(), positive, positive + v), mRenderPaint);
                        positive += v;
                    } else {
                        canvas.drawRect(barRect(e.getX(), negative, negative + v), mRenderPaint);
                        negative += v;
                    }
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        BarData data = mChart.getBarData();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            applyValueStyle(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                // A stacked entry gets one text, its total y, at the end of the whole bar, and no
                // visible-count check applies, unlike MPAndroidChart, which labels each stack
                // level and draws no values once the entries reach the chart's maximum visible
                // count.
                drawValue(canvas, formatValue(set, e.getY()), barRect(e.getX(), 0, e.getY()), e.getY() >= 0);
            }
        }
    }

    /** Draws a bar's value text above its end, or just inside it. */
    protected void drawValue(Canvas canvas, String text, RectF bar, boolean positive) {
        float gap = dp(4);
        boolean outside = mChart.isDrawValueAboveBarEnabled();
        float y;
        if (positive) {
            y = outside ? bar.top - gap : bar.top + gap - mValuePaint.ascent();
        } else {
            y = outside ? bar.bottom + gap - mValuePaint.ascent() : bar.bottom - gap;
        }
        canvas.drawText(text, bar.centerX(), y, mValuePaint);
    }
}
