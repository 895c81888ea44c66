// Stand-in for SwipeButton (com.ebanx.swipebtn), not served here. A track with a round knob at its
// start: dragging the knob nearly to the end turns the button on and reports it once; let go
// earlier, the knob goes back.
package com.ebanx.swipebtn;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class SwipeButton extends View {

    private static final float ACTIVATE_AT = 0.85f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private float knobOffset;
    private float downX;
    private boolean dragging;
    private boolean active;
    private OnActiveListener onActiveListener;

    public SwipeButton(Context context) {
        this(context, null);
    }

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colours are fixed here and nothing but the track and a plain circle is drawn, while the
        // library's button shows a label and knob images taken from its layout attributes.
        trackPaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        knobPaint.setColor(Color.rgb(0x44, 0x44, 0x44));
    }

    public void setOnActiveListener(OnActiveListener onActiveListener) {
        this.onActiveListener = onActiveListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    private float knobSize() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private float travel() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight() - knobSize());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = knobSize();
        track.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRoundRect(track, size / 2, size / 2, trackPaint);
        float offset = active ? travel() : knobOffset;
        canvas.drawCircle(getPaddingLeft() + offset + size / 2, getPaddingTop() + size / 2, size / 2, knobPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || active) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float knobLeft = getPaddingLeft() + knobOffset;
                dragging = event.getX() >= knobLeft && event.getX() <= knobLeft + knobSize();
                downX = event.getX() - knobOffset;
                if (dragging) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    knobOffset = Math.max(0, Math.min(travel(), event.getX() - downX));
                    invalidate();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && event.getActionMasked() == MotionEvent.ACTION_UP
                        && travel() > 0 && knobOffset >= travel() * ACTIVATE_AT) {
                    active = true;
                    if (onActiveListener != null) {
                        onActiveListener.onActive();
                    }
                }
                dragging = false;
                knobOffset = 0;
                invalidate();
                return true;
            default:
                return dragging;
        }
    }
}
