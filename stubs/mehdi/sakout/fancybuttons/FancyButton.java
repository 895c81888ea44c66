// Stand-in for FancyButtons (mehdi.sakout.fancybuttons), not served here. A centred, clickable
// text button; its background is a flat fill that setBackgroundColor sets and setBorderColor
// outlines.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class FancyButton extends TextView {

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "gravity") == null) {
            setGravity(Gravity.CENTER);
        }
        setClickable(true);
        setFocusable(true);
    }

    @Override
    public void setBackgroundColor(int color) {
        fill().setColor(color);
    }

    /** Outlines the button with a 1dp line of the colour. */
    public void setBorderColor(int color) {
        int width = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        fill().setStroke(width, color);
    }

    private GradientDrawable fill() {
        Drawable background = getBackground();
        if (background instanceof GradientDrawable) {
            return (GradientDrawable) background;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0);
        setBackground(drawable);
        return drawable;
    }
}
