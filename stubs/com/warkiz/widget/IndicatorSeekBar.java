// Stand-in for IndicatorSeekBar (com.warkiz.widget), not served here. A seek bar over the range of
// android:min..android:max that reports each move. Given a tick count in the layout
// (isb_ticks_count, an integer attribute the app declares), the bar stops only on the ticks,
// spread evenly over the range, and reports which tick it is on.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {

    private int ticks;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("isb_ticks_count".equals(attrs.getAttributeName(i))) {
                    ticks = attrs.getAttributeIntValue(i, 0);
                }
            }
        }
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int snapped = snap(progress);
                if (snapped != progress) {
                    setProgress(snapped);
                    return;
                }
                if (listener != null) {
                    listener.onSeeking(new SeekParams(progress, tickOf(progress)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private int tickOf(int progress) {
        int range = getMax() - getMin();
        if (ticks < 2 || range <= 0) {
            return 0;
        }
        return Math.round((progress - getMin()) * (ticks - 1) / (float) range);
    }

    private int snap(int progress) {
        int range = getMax() - getMin();
        if (ticks < 2 || range <= 0) {
            return progress;
        }
        return getMin() + Math.round(tickOf(progress) * range / (float) (ticks - 1));
    }
}
