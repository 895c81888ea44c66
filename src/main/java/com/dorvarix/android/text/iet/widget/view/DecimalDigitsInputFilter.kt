package com.dorvarix.android.text.iet.widget.view

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets a number field take at most digitsBeforeDot digits before the decimal point and
 * digitsAfterDot after it; an edit that would break this is refused.
 */
class DecimalDigitsInputFilter(digitsBeforeDot: Int, digitsAfterDot: Int) : InputFilter {

    private val pattern = Regex("[0-9]{0,$digitsBeforeDot}(\\.[0-9]{0,$digitsAfterDot})?")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() +
            source.subSequence(start, end) +
            dest.subSequence(dend, dest.length)
        return if (pattern.matches(result)) null else ""
    }
}
