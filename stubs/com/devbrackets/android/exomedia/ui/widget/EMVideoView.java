// Stand-in for ExoMedia 2.x (com.devbrackets.android.exomedia), whose 2.x line is not served
// here. The app only lays this view out and never starts it playing, so it is an empty frame.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EMVideoView extends FrameLayout {

    public EMVideoView(Context context) {
        super(context);
    }

    public EMVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
