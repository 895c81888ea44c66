/*
 * setSegments copies the caller's list into the view's own list and asks for a redraw, so later
 * changes to the caller's list show only after another setSegments call. onDraw scales every
 * segment against the overall minimum and maximum and fills one rectangle per segment inside the
 * padding. Segments are painted in list order, so where ranges overlap the later segment covers
 * the earlier one.
 */
package com.dorvarix.android.text.iet.segmentedBarView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal bar split into coloured segments, each as wide as its share of the whole range
 * (from the smallest minValue to the largest maxValue). A segment's text is drawn centred on it.
 */
public class SegmentedBarView extends View {

    private final List<Segment> segments = new ArrayList<>();
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SegmentedBarView(Context context) {
        this(context, null);
    }

    public SegmentedBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text.setColor(0xFFFFFFFF);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setSegments(List<Segment> segments) {
        this.segments.clear();
        // Passing null empties the bar, and onDraw then draws nothing.
        if (segments != null) {
            this.segments.addAll(segments);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 16dp is only a request: resolveSize keeps an exact height given by the parent and caps
        // the height at an at-most limit.
        int minHeight = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(minHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (segments.isEmpty()) {
            return;
        }
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (Segment s : segments) {
            min = Math.min(min, s.getMinValue());
            max = Math.max(max, s.getMaxValue());
        }
        float range = max - min;
        // Guards the division below. If every min and max is equal the range is 0 and nothing is
        // drawn.
        if (range <= 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        for (Segment s : segments) {
            // Example: segments 0–40 and 40–100 with left padding 10 and inner width 300 give
            // rectangles from 10 to 130 and from 130 to 310.
            float left = getPaddingLeft() + (s.getMinValue() - min) / range * width;
            float right = getPaddingLeft() + (s.getMaxValue() - min) / range * width;
            fill.setColor(s.getColor());
            canvas.drawRect(left, top, right, bottom, fill);
            if (!TextUtils.isEmpty(s.getText())) {
                // Ascent is negative and descent positive, so subtracting their mean shifts the
                // baseline until the glyphs' middle sits on the bar's middle.
                float y = (top + bottom) / 2 - (text.descent() + text.ascent()) / 2;
                canvas.drawText(s.getText(), (left + right) / 2, y, text);
            }
        }
    }
}
