/*
 * Tracks device rotation for ArticleActivity and keeps its screenOrientation string in step,
 * logging each portrait/landscape switch. Each sensor reading is stored on the activity, which
 * supplies the isHorizontal and isVertical tests. Until firstEnter is cleared, only a
 * portrait-to-landscape switch is checked, and that first switch clears firstEnter.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.hardware.SensorManager
import android.view.OrientationEventListener

class ArticleOrientationListener constructor(private val activity: ArticleActivity) :
    OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {

    override fun onOrientationChanged(orientation: Int) {
        activity.currentOrientation = orientation
        // After the first switch, both directions are checked. isHorizontal and isVertical may
        // both be false for a reading, which leaves the state unchanged.
        if (!activity.firstEnter) {
            if (activity.screenOrientation == "portrait") {
                if (activity.isHorizontal(activity.currentOrientation)) {
                    activity.screenOrientation = "landscape"
                    activity.firebaseScreenOrientationLog(activity.screenOrientation)
                    // Returning here stops the landscape check below from judging the value just
                    // set.
                    return
                }
            }
            if (activity.screenOrientation == "landscape") {
                if (activity.isVertical(activity.currentOrientation)) {
                    activity.screenOrientation = "portrait"
                    activity.firebaseScreenOrientationLog(activity.screenOrientation)
                }
            }
        } else {
            // While firstEnter is true, a landscape-to-portrait change is never detected.
            if (activity.screenOrientation == "portrait") {
                if (activity.isHorizontal(activity.currentOrientation)) {
                    activity.screenOrientation = "landscape"
                    activity.firebaseScreenOrientationLog(activity.screenOrientation)
                    activity.firstEnter = false
                }
            }
        }
    }
}
