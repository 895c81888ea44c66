package com.dorvarix.android.text.iet.ui.paidzone

/**
 * Posted on the EventBus when the paid zone's menu goes back to the paid zone: message names the tab
 * to turn to.
 */
data class BackEvent(val message: String, val eventType: BackEventType)
