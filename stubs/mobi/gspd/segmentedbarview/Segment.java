// Stand-in for SegmentedBarView (mobi.gspd.segmentedbarview), not served here: one coloured stretch
// of the bar, from minValue to maxValue, with an optional text.
package mobi.gspd.segmentedbarview;

public class Segment {

    final float minValue;
    final float maxValue;
    final String text;
    final int color;

    public Segment(float minValue, float maxValue, String text, int color) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.text = text;
        this.color = color;
    }
}
