// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here. Draws each line set: its fill (down to the fill formatter's y, else to 0 or the nearest axis
// end), its line, its circles and its values; as the chart animates, the line grows along x.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {

    protected final LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** How many entries of the set are drawn at the current x phase. */
    private int visibleCount(ILineDataSet set) {
        return (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
    }

    private float[] point(Entry e) {
        return mChart.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
    }

    private float fillLine(ILineDataSet set) {
        if (set.getFillFormatter() != null) {
            return set.getFillFormatter().getFillLinePosition(set, mChart);
        }
        float min = mChart.getAxisLeft().getAxisMinimum();
        float max = mChart.getAxisLeft().getAxisMaximum();
        return max < 0 ? max : Math.max(min, 0f);
    }

    @Override
    public void drawData(Canvas canvas) {
        LineData data = mChart.getLineData();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            int count = visibleCount(set);
            if (!set.isVisible() || count == 0) {
                continue;
            }
            // Entries are joined by straight segments only, unlike MPAndroidChart, which also
            // offers stepped and cubic lines.
            Path line = new Path();
            for (int i = 0; i < count; i++) {
                float[] p = point(set.getEntryForIndex(i));
                if (i == 0) {
                    line.moveTo(p[0], p[1]);
                } else {
                    line.lineTo(p[0], p[1]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                float base = fillLine(set);
                Path fill = new Path(line);
                float[] last = mChart.getPixelForValues(set.getEntryForIndex(count - 1).getX(), base);
                float[] first = mChart.getPixelForValues(set.getEntryForIndex(0).getX(), base);
                fill.lineTo(last[0], last[1]);
                fill.lineTo(first[0], first[1]);
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, mRenderPaint);
            if (set.isDrawCirclesEnabled()) {
                float radius = dp(set.getCircleRadius());
                for (int i = 0; i < count; i++) {
                    float[] p = point(set.getEntryForIndex(i));
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(p[0], p[1], radius, mRenderPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        // The hole is always white at half the circle radius in this stub, unlike
                        // MPAndroidChart, which takes the set's hole colour and hole radius.
                        mRenderPaint.setColor(0xFFFFFFFF);
                        canvas.drawCircle(p[0], p[1], radius / 2f, mRenderPaint);
                    }
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        LineData data = mChart.getLineData();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            applyValueStyle(set);
            for (int i = 0; i < visibleCount(set); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = point(e);
                // Values sit a fixed 5 dp above the point, unlike MPAndroidChart, which lifts them
                // by 1.75 times the circle radius, or half that when circles are off.
                canvas.drawText(formatValue(set, e.getY()), p[0], p[1] - dp(5), mValuePaint);
            }
        }
    }
}
