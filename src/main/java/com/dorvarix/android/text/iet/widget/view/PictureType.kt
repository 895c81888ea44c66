/*
 * Selects which button image setRemotePicture loads.
 */
package com.dorvarix.android.text.iet.widget.view

enum class PictureType {
    SHARE_BTN,
    SPEECH_BTN,
}
