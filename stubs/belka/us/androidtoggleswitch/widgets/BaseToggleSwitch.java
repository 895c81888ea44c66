// Stand-in for Android-Toggle-Switch (belka.us.androidtoggleswitch), not served here. A row of
// equal toggles, one per label, of which one is on; a tap turns that one on and reports it.
// Labels come from setLabels(..) or, in a layout, from android:entries (a string array).
package belka.us.androidtoggleswitch.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BaseToggleSwitch extends LinearLayout {

    /**
     * The on and off colours are fixed in this stub, whereas the library reads them from its
     * activeBgColor, activeTextColor, inactiveBgColor and inactiveTextColor layout attributes and
     * also has setters for them.
     */
    private static final int ON_BACKGROUND = Color.rgb(0x55, 0x55, 0x55);
    private static final int OFF_BACKGROUND = Color.rgb(0xE6, 0xE6, 0xE6);
    private static final int ON_TEXT = Color.WHITE;
    private static final int OFF_TEXT = Color.rgb(0x33, 0x33, 0x33);

    private final List<String> labels = new ArrayList<>();
    private int checkedPosition = 0;
    private OnToggleSwitchChangeListener listener;

    public interface OnToggleSwitchChangeListener {
        void onToggleSwitchChangeListener(int position, boolean isChecked);
    }

    public BaseToggleSwitch(Context context) {
        this(context, null);
    }

    public BaseToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
            CharSequence[] entries = a.getTextArray(0);
            a.recycle();
            if (entries != null) {
                for (CharSequence entry : entries) {
                    labels.add(String.valueOf(entry));
                }
            }
        }
        buildToggles();
    }

    public void setLabels(ArrayList<String> labels) {
        this.labels.clear();
        if (labels != null) {
            this.labels.addAll(labels);
        }
        if (checkedPosition >= this.labels.size()) {
            checkedPosition = 0;
        }
        buildToggles();
    }

    public int getCheckedTogglePosition() {
        return checkedPosition;
    }

    /** Turns the toggle at position on without reporting it, as a choice made in code. */
    public void setCheckedTogglePosition(int position) {
        checkedPosition = position;
        showChecked();
    }

    public void setOnToggleSwitchChangeListener(OnToggleSwitchChangeListener listener) {
        this.listener = listener;
    }

    private void buildToggles() {
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            TextView toggle = new TextView(getContext());
            toggle.setText(labels.get(i));
            toggle.setGravity(Gravity.CENTER);
            toggle.setMaxLines(1);
            toggle.setEllipsize(android.text.TextUtils.TruncateAt.END);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
            toggle.setPadding(pad, pad, pad, pad);
            toggle.setOnClickListener(v -> {
                if (position != checkedPosition) {
                    checkedPosition = position;
                    showChecked();
                    if (listener != null) {
                        listener.onToggleSwitchChangeListener(position, true);
                    }
                }
            });
            addView(toggle, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        showChecked();
    }

    private void showChecked() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView toggle = (TextView) getChildAt(i);
            boolean on = i == checkedPosition;
            toggle.setBackgroundColor(on ? ON_BACKGROUND : OFF_BACKGROUND);
            toggle.setTextColor(on ? ON_TEXT : OFF_TEXT);
            toggle.setSelected(on);
        }
    }
}
