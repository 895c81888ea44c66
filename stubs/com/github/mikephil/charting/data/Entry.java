// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here. One value of a data set: y at x, with optional data and icon.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * Unlike MPAndroidChart's Entry, this one is not Parcelable and has no copy, equalTo or setIcon.
 */
public class Entry {

    private float x;
    private float y;
    private Object data;
    private Drawable icon;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.data = data;
    }

    public Entry(float x, float y, Drawable icon) {
        this(x, y);
        this.icon = icon;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Drawable getIcon() {
        return icon;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
