/*
 * Rewrites one regex match into link text: a match that the exclusion pattern also finds, or whose
 * first group is empty, stays unchanged, and any other match fills the link template.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import java.util.regex.Pattern

private class LeaveMessageViewModelConvertHttpToLinkDataLambda(private val pattern: String, private val linkString: String) :
    (MatchResult) -> CharSequence {
    override fun invoke(it: MatchResult): CharSequence {
        val excludePattern = Pattern.compile(pattern)
        return if (excludePattern.matcher(it.value).find())
            it.value
        else {
            if(it.groupValues[1].isEmpty()) {
                it.value
            }else{
                linkString.replace("%s", it.value).replace("%R", it.value)
            }
        }
    }
}
