/*
 * Popup setting with an on/off status flag, false by default, plus details.
 */
package com.dorvarix.android.text.iet.model.preset

data class PopupConfig(
    val status : Boolean = false,
    val details: Details = Details()
)
