// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here. Draws the slices of a pie chart (a selected slice moved out), the hole and its ring, the centre
// text, and on each slice its label and value.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {

    protected final PieChart mChart;
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint centerTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    private boolean isSelected(int index) {
        Highlight[] selected = mChart.getHighlighted();
        if (selected == null) {
            return false;
        }
        for (Highlight h : selected) {
            if ((int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void drawData(Canvas canvas) {
        PieData data = mChart.getData();
        PieDataSet set = data.getDataSet();
        if (set == null) {
            return;
        }
        MPPointF c = mChart.getCenter();
        float radius = mChart.getRadius() - dp(set.getSelectionShift());
        float[][] angles = mChart.getSliceAngles();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < angles.length; i++) {
            float sweep = angles[i][1] * mAnimator.getPhaseY();
            float start = mChart.getRotationAngle() + (angles[i][0] - mChart.getRotationAngle()) * mAnimator.getPhaseY();
            float shift = isSelected(i) ? dp(set.getSelectionShift()) : 0;
            double mid = Math.toRadians(start + sweep / 2f);
            float cx = c.x + (float) (shift * Math.cos(mid));
            float cy = c.y + (float) (shift * Math.sin(mid));
            mRenderPaint.setColor(set.getColor(i));
            RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            canvas.drawArc(oval, start, sweep, true, mRenderPaint);
            // Slice space is painted as a hole-coloured line along each slice's start edge, unlike
            // MPAndroidChart, which cuts a real gap between slices.
            if (set.getSliceSpace() > 0 && angles.length > 1) {
                Paint gap = new Paint(Paint.ANTI_ALIAS_FLAG);
                gap.setColor(mChart.getHoleColor());
                gap.setStrokeWidth(dp(set.getSliceSpace()));
                double a = Math.toRadians(start);
                canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(a)), cy + (float) (radius * Math.sin(a)), gap);
            }
        }
        if (mChart.isDrawHoleEnabled()) {
            Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
            ring.setColor(mChart.getTransparentCircleColor());
            ring.setAlpha(mChart.getTransparentCircleAlpha());
            canvas.drawCircle(c.x, c.y, radius * mChart.getTransparentCircleRadius() / 100f, ring);
            Paint hole = new Paint(Paint.ANTI_ALIAS_FLAG);
            hole.setColor(mChart.getHoleColor());
            canvas.drawCircle(c.x, c.y, radius * mChart.getHoleRadius() / 100f, hole);
            // Centre text needs a hole here, while MPAndroidChart draws it across the full radius
            // when there is no hole.
            drawCenterText(canvas, c, radius * mChart.getHoleRadius() / 100f);
        }
    }

    private void drawCenterText(Canvas canvas, MPPointF c, float holeRadius) {
        CharSequence text = mChart.getCenterText();
        if (!mChart.isDrawCenterTextEnabled() || text == null || text.length() == 0 || holeRadius <= 0) {
            return;
        }
        // Colour and size are fixed here, unlike MPAndroidChart, where the chart sets them.
        centerTextPaint.setColor(0xFF000000);
        centerTextPaint.setTextSize(dp(12));
        centerTextPaint.setTypeface(mChart.getCenterTextTypeface());
        int width = (int) (holeRadius * 1.6f);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), centerTextPaint, Math.max(1, width))
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        int save = canvas.save();
        canvas.translate(c.x - width / 2f, c.y - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void drawValues(Canvas canvas) {
        PieData data = mChart.getData();
        PieDataSet set = data.getDataSet();
        if (set == null) {
            return;
        }
        MPPointF c = mChart.getCenter();
        float radius = mChart.getRadius() - dp(set.getSelectionShift());
        float inner = mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : 0;
        float at = inner + (radius - inner) * (mChart.isDrawHoleEnabled() ? 0.5f : 0.65f);
        float sum = data.getYValueSum();
        float[][] angles = mChart.getSliceAngles();
        applyValueStyle(set);
        labelPaint.setColor(mChart.getEntryLabelColor());
        labelPaint.setTextSize(dp(mChart.getEntryLabelTextSize()));
        labelPaint.setTypeface(mChart.getEntryLabelTypeface());
        for (int i = 0; i < angles.length; i++) {
            if (angles[i][1] == 0) {
                continue;
            }
            PieEntry e = set.getEntryForIndex(i);
            // These angles lack the y phase, so the texts stay put while the slices animate,
            // unlike MPAndroidChart, where they move together.
            double mid = Math.toRadians(angles[i][0] + angles[i][1] / 2f);
            float x = c.x + (float) (at * Math.cos(mid));
            float y = c.y + (float) (at * Math.sin(mid));
            boolean label = e.getLabel() != null && !e.getLabel().isEmpty();
            if (label) {
                // A label goes above the value whenever the entry has text, unlike MPAndroidChart,
                // which puts the value first and also obeys the chart's entry-label switch.
                canvas.drawText(e.getLabel(), x, y, labelPaint);
            }
            if (set.isDrawValuesEnabled()) {
                float value = mChart.isUsePercentValuesEnabled() && sum != 0 ? e.getY() / sum * 100f : e.getY();
                canvas.drawText(formatValue(set, value), x, label ? y + labelPaint.getFontSpacing() : y, mValuePaint);
            }
        }
    }
}
