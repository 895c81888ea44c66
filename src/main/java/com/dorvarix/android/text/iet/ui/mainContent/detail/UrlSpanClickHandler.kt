/*
 * Makes one link clickable in a shared builder: each call adds an underlined blue span for the
 * given key that, when clicked, opens the paired URL value.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.text.SpannableStringBuilder

import com.dorvarix.android.text.iet.model.UrlModel
import com.dorvarix.android.text.iet.widget.view.setClickUrlSpanWithUnderLine
import com.dorvarix.news.R

import kotlin.jvm.internal.Ref

internal class UrlSpanClickHandler(private val sb: Ref.ObjectRef<SpannableStringBuilder>, private val fragment: VideoDetailFragment, private val target: Ref.ObjectRef<String>, private val urlModel: UrlModel) :
    (Int, String) -> Unit {
    override fun invoke(key: Int, value: String) {
        // Both refs are read at call time, so the builder and target text in use are whatever they
        // hold when this runs.
        sb.element.setClickUrlSpanWithUnderLine(
            fragment.requireContext(),
            target.element, urlModel, key, R.color.blue_1889D9,
            SpecificUrlClickAction(fragment, value)
        )
    }
}
