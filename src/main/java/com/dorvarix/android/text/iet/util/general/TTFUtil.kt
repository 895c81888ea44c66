/*
 * Provides two helpers: setTTFView shows one glyph from a bundled font asset in a TextView, and
 * checkIsDarkMode reports whether the stored skin setting equals "styleTwo", ignoring case.
 */
package com.dorvarix.android.text.iet.util.general

import android.graphics.Typeface
import android.content.res.Resources
import android.widget.TextView

object TTFUtil {
    @JvmStatic
    fun setTTFView(textView: TextView, iconCode: Char, resource: Resources){
        // The font is loaded from assets again on each call.
        val tff : Typeface = Typeface.createFromAsset(resource.assets, "hket-icon.ttf")
       textView.typeface = tff
       textView.text = iconCode.toString()
    }

    @JvmStatic
    fun checkIsDarkMode(preferencesUtils: PreferencesUtils): Boolean{
        return preferencesUtils.getSkinChange().equals("styleTwo", ignoreCase = true)
    }
}
