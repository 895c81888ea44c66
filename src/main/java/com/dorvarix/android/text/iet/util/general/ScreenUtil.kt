package com.dorvarix.android.text.iet.util.general

import android.content.Context

/**
 * The size of the device's screen in pixels.
 */
object ScreenUtil {

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
