package com.dorvarix.android.text.iet.base

import androidx.fragment.app.FragmentActivity

/**
 * Gives the fragments of a screen the back press before the screen itself: a fragment step the
 * screen put on its back stack is popped first.
 */
object BackHandlerHelper {

    /** True when a fragment step took the back press; the screen then stays. */
    @JvmStatic
    fun handleBackPress(activity: FragmentActivity): Boolean {
        val manager = activity.supportFragmentManager
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack()
            return true
        }
        return false
    }
}
