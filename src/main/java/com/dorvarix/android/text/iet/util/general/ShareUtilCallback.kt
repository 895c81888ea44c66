package com.dorvarix.android.text.iet.util.general

/**
 * Callback for the result of sharing.
 */
interface ShareUtilCallback {

    /**
     * Callback function when sharing is failed
     */
    fun onShareFailure()

    /**
     * Callback function when sharing is succeed
     */
    fun onShareSuccess()
}
