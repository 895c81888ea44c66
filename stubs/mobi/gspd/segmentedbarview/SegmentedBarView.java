// Stand-in for SegmentedBarView (mobi.gspd.segmentedbarview), not served here. Draws its segments
// side by side as one horizontal bar, each as wide as its share of the whole range from the
// lowest segment start to the highest segment end, with its text centred on it.
package mobi.gspd.segmentedbarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own copy of the segment list and repaints whenever setSegments runs. A null list
 * clears the bar. Nothing is drawn while the list is empty, or when every segment starts and ends
 * at one value, because the span max - min would be zero.
 */
public class SegmentedBarView extends View {

    private final List<Segment> segments = new ArrayList<>();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SegmentedBarView(Context context) {
        this(context, null);
    }

    public SegmentedBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setSegments(List<Segment> segments) {
        this.segments.clear();
        if (segments != null) {
            this.segments.addAll(segments);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (segments.isEmpty()) {
            return;
        }
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (Segment s : segments) {
            min = Math.min(min, Math.min(s.minValue, s.maxValue));
            max = Math.max(max, Math.max(s.minValue, s.maxValue));
        }
        if (max <= min) {
            return;
        }
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        for (Segment s : segments) {
            float x0 = left + (s.minValue - min) / (max - min) * width;
            float x1 = left + (s.maxValue - min) / (max - min) * width;
            barPaint.setColor(s.color);
            canvas.drawRect(x0, top, x1, bottom, barPaint);
            if (s.text != null && !s.text.isEmpty()) {
                float y = (top + bottom) / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(s.text, (x0 + x1) / 2, y, textPaint);
            }
        }
    }
}
