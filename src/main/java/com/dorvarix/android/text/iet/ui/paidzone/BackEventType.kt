/*
 * Back-navigation event kinds; TURN_TO_TAB is the only value.
 */
package com.dorvarix.android.text.iet.ui.paidzone

enum class BackEventType() {
    TURN_TO_TAB
}
