// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here. Colour helpers.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {

    private ColorTemplate() {
    }

    /** An opaque colour from "#rrggbb" or "rrggbb". */
    public static int rgb(String hex) {
        int value = (int) Long.parseLong(hex.replace("#", ""), 16);
        return Color.rgb((value >> 16) & 0xFF, (value >> 8) & 0xFF, value & 0xFF);
    }

    /** Android's holo blue. */
    public static int getHoloBlue() {
        return Color.rgb(0x33, 0xB5, 0xE5);
    }
}
