/*
 * Integer codes 0 to 2 naming the side styles NORMAL, ROUNDED and ANGLE.
 */
package com.dorvarix.android.text.iet.segmentedBarView;

public class SegmentedBarViewSideStyle {
    public static final int NORMAL = 0;
    public static final int ROUNDED = 1;
    public static final int ANGLE = 2;
}
