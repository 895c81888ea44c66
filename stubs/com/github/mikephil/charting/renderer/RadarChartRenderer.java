// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here. Draws a radar chart: the web (spokes and rings), each set's polygon (filled if asked) and its
// values, and the spoke labels from the x axis formatter.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RadarChartRenderer extends DataRenderer {

    protected final RadarChart mChart;
    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarChartRenderer(RadarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        webPaint.setStyle(Paint.Style.STROKE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void drawData(Canvas canvas) {
        int spokes = mChart.getSpokeCount();
        if (spokes == 0) {
            return;
        }
        YAxis yAxis = mChart.getYAxis();
        MPPointF c = mChart.getCenter();
        webPaint.setColor(mChart.getWebColor());
        webPaint.setAlpha(mChart.getWebAlpha());
        webPaint.setStrokeWidth(dp(mChart.getWebLineWidth()));
        for (int i = 0; i < spokes; i++) {
            float[] end = mChart.getPixelOnSpoke(i, yAxis.getAxisMaximum());
            canvas.drawLine(c.x, c.y, end[0], end[1], webPaint);
        }
        webPaint.setColor(mChart.getWebColorInner());
        webPaint.setAlpha(mChart.getWebAlpha());
        webPaint.setStrokeWidth(dp(mChart.getWebLineWidthInner()));
        int rings = yAxis.getLabelCount();
        for (int r = 1; r < rings; r++) {
            float value = yAxis.getAxisMinimum() + r * (yAxis.getAxisMaximum() - yAxis.getAxisMinimum()) / (rings - 1);
            Path ring = new Path();
            for (int i = 0; i <= spokes; i++) {
                float[] p = mChart.getPixelOnSpoke(i % spokes, value);
                if (i == 0) {
                    ring.moveTo(p[0], p[1]);
                } else {
                    ring.lineTo(p[0], p[1]);
                }
            }
            canvas.drawPath(ring, webPaint);
        }

        RadarData data = mChart.getData();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IRadarDataSet set = data.getDataSetByIndex(s);
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            Path shape = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                RadarEntry e = set.getEntryForIndex(i);
                // Only the y phase animates the shape here, while MPAndroidChart also scales each
                // spoke's angle by the x phase.
                float value = yAxis.getAxisMinimum() + (e.getY() - yAxis.getAxisMinimum()) * mAnimator.getPhaseY();
                float[] p = mChart.getPixelOnSpoke(i, value);
                if (i == 0) {
                    shape.moveTo(p[0], p[1]);
                } else {
                    shape.lineTo(p[0], p[1]);
                }
            }
            shape.close();
            if (set.isDrawFilledEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(shape, mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(shape, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        int spokes = mChart.getSpokeCount();
        XAxis xAxis = mChart.getXAxis();
        YAxis yAxis = mChart.getYAxis();
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            labelPaint.setColor(xAxis.getTextColor());
            labelPaint.setTextSize(dp(xAxis.getTextSize()));
            labelPaint.setTypeface(xAxis.getTypeface());
            for (int i = 0; i < spokes; i++) {
                float[] p = mChart.getPixelOnSpoke(i, yAxis.getAxisMaximum() + (yAxis.getAxisMaximum() - yAxis.getAxisMinimum()) * 0.12f);
                canvas.drawText(xAxis.getFormattedLabel(i), p[0], p[1] - (labelPaint.ascent() + labelPaint.descent()) / 2f, labelPaint);
            }
        }
        if (yAxis.isEnabled() && yAxis.isDrawLabelsEnabled()) {
            labelPaint.setColor(yAxis.getTextColor());
            labelPaint.setTextSize(dp(yAxis.getTextSize()));
            labelPaint.setTypeface(yAxis.getTypeface());
            int rings = yAxis.getLabelCount();
            for (int r = 0; r < rings; r++) {
                float value = yAxis.getAxisMinimum() + r * (yAxis.getAxisMaximum() - yAxis.getAxisMinimum()) / (rings - 1);
                float[] p = mChart.getPixelOnSpoke(0, value);
                canvas.drawText(yAxis.getFormattedLabel(value), p[0], p[1], labelPaint);
            }
        }
        RadarData data = mChart.getData();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IRadarDataSet set = data.getDataSetByIndex(s);
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            applyValueStyle(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                RadarEntry e = set.getEntryForIndex(i);
                float[] p = mChart.getPixelOnSpoke(i, e.getY() * mAnimator.getPhaseY());
                canvas.drawText(formatValue(set, e.getY()), p[0], p[1] - dp(5), mValuePaint);
            }
        }
    }
}
