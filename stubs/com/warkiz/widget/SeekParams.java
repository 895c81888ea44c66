// Stand-in for IndicatorSeekBar (com.warkiz.widget), not served here: where the bar stands after
// a move, as its progress and, on a bar with ticks, the index of the tick it rests on and that
// tick's text (the progress value, as the library labels ticks by default).
package com.warkiz.widget;

public class SeekParams {

    public int progress;
    public int thumbPosition;
    public String tickText;

    SeekParams(int progress, int thumbPosition) {
        this.progress = progress;
        this.thumbPosition = thumbPosition;
        this.tickText = String.valueOf(progress);
    }
}
