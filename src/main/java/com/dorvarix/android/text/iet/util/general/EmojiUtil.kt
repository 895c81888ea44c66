package com.dorvarix.android.text.iet.util.general

import android.text.Spannable
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.EmojiSpan

/**
 * Empty input returns 0 without touching EmojiCompat. Otherwise EmojiCompat must already be
 * initialised, since get() throws IllegalStateException if not.
 */
fun getEmojiCount(charSequence: CharSequence) : Int {
    return if (charSequence.isNotEmpty()) {
        val processed = EmojiCompat.get().process(
            charSequence,
            0,
            charSequence.length,
            Int.MAX_VALUE, // Do not limit the emoji count
            EmojiCompat.REPLACE_STRATEGY_ALL // Replace every emoji with a span so all are counted
        )

        // A non-Spannable result means no emoji spans were added, so the count is 0.
        return if (processed is Spannable) {
            val spans: Array<EmojiSpan> = processed.getSpans(
                0,
                processed.length - 1,
                EmojiSpan::class.java
            )
            spans.size
        } else {
            0
        }
    } else {
        0
    }
}
