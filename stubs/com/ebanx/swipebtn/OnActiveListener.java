// Stand-in for SwipeButton (com.ebanx.swipebtn), not served here: told when the button has been
// swiped across and so turned on.
package com.ebanx.swipebtn;

public interface OnActiveListener {
    void onActive();
}
