// Stand-in for ExoMedia 2.x (com.devbrackets.android.exomedia), whose 2.x line is not served
// here: a RelativeLayout that keeps its content clear of the system bars.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FitsSystemWindowRelativeLayout extends RelativeLayout {

    public FitsSystemWindowRelativeLayout(Context context) {
        this(context, null);
    }

    public FitsSystemWindowRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFitsSystemWindows(true);
    }
}
