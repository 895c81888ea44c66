package com.dorvarix.android.text.iet.util

import android.content.res.Resources
import android.graphics.Typeface
import android.widget.TextView

/** The glyph of the icon font on this view: [TTFUtil.setTTFView] in the form HeaderUtil and GuideUtil call it. */
fun TextView.setTTFView(iconCode: Char, resource: Resources) = TTFUtil.setTTFView(this, iconCode, resource)

object TTFUtil {

    @JvmStatic
    fun setTTFView(textView: TextView, iconCode: Char,resource: Resources){
        // The font asset is loaded again on every call.
        val typeface = Typeface.createFromAsset(resource.assets, "hket-icon.ttf")
        textView.setTypeface(typeface)
        // Replaces any existing text with the single glyph.
        textView.text = iconCode.toString() + ""
    }

    @JvmStatic
    fun checkIsDarkMode(preferencesUtils: PreferencesUtils): Boolean {
        var isAdvancedMode = false
        val nightMode: String = preferencesUtils.skinChange
        // True only for skinChange "styleTwo", ignoring case. Any other value, including "", gives
        // false.
        if (nightMode.equals("styleTwo", ignoreCase = true)) {
            // it's night!
            isAdvancedMode = true
        }
        return isAdvancedMode
    }
}
