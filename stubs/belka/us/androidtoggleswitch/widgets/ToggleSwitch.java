// Stand-in for Android-Toggle-Switch (belka.us.androidtoggleswitch), not served here: the switch
// the layouts and the code use; all its work is in BaseToggleSwitch.
package belka.us.androidtoggleswitch.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class ToggleSwitch extends BaseToggleSwitch {

    public ToggleSwitch(Context context) {
        super(context);
    }

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
