// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here. The x axis: where its labels go and how far they are turned.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition position = XAxisPosition.TOP;
    private float labelRotationAngle;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    /** Degrees the labels are turned by, clockwise. */
    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }
}
