/*
 * Integer codes 0 and 1 for the ONE_SIDED and TWO_SIDED side-text styles.
 */
package com.dorvarix.android.text.iet.segmentedBarView;

public class SegmentedBarViewSideTextStyle {
    public static final int ONE_SIDED = 0;
    public static final int TWO_SIDED = 1;
}
