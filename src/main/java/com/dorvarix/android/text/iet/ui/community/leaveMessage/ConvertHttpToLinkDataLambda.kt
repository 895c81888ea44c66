package com.dorvarix.android.text.iet.ui.community.leaveMessage

import java.util.regex.Pattern
import kotlin.text.MatchResult

/**
 * Any match in which regexAfterReplace is found is returned unchanged; otherwise a non-empty group 1
 * becomes linkString.
 */
internal class ConvertHttpToLinkDataLambda(
    private val regexAfterReplace: String,
    private val linkString: String
) : (MatchResult) -> CharSequence {
    override fun invoke(it: MatchResult): CharSequence {
        return if (Pattern.compile(regexAfterReplace).matcher(it.value).find()) {
            it.value
        } else {
            if (it.groups[1]?.value.isNullOrEmpty()) {
                it.value
            } else {
                // Both %s and %R receive the whole match.
                linkString.replace("%s", it.value, false)
                    .replace("%R", it.value, false)
            }
        }
    }
}
