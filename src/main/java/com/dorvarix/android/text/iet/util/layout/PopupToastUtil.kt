package com.dorvarix.android.text.iet.util.layout

import android.content.Context
import android.widget.Toast

/**
 * A short confirmation message shown over the screen (e.g. "submitted").
 */
object PopupToastUtil {
    @JvmStatic
    fun popupToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
