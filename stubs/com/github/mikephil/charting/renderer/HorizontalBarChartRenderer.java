// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here. Draws the bars of a horizontal bar chart, and each value past, or just inside, the end of its bar.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class HorizontalBarChartRenderer extends BarChartRenderer {

    public HorizontalBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawValue(Canvas canvas, String text, RectF bar, boolean positive) {
        float gap = dp(4);
        boolean outside = mChart.isDrawValueAboveBarEnabled();
        float baseline = bar.centerY() - (mValuePaint.ascent() + mValuePaint.descent()) / 2f;
        float end = positive ? bar.right : bar.left;
        boolean rightOfEnd = positive == outside;
        mValuePaint.setTextAlign(rightOfEnd ? Paint.Align.LEFT : Paint.Align.RIGHT);
        canvas.drawText(text, rightOfEnd ? end + gap : end - gap, baseline, mValuePaint);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }
}
