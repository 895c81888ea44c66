/*
 * Decodes one markup match of the leave-message text into display text and registers a hyperlink,
 * theme tag or stock entry on the view model at its position in the decoded text. Group 1 picks
 * the kind, group 2 supplies the shown text and group 3 the id. If any needed group is empty or
 * the kind is unknown, the match is kept as is. A shared IntRef carries the running length change
 * across calls, so one instance must serve the matches of a single replace in left-to-right order.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagType
import kotlin.jvm.internal.Ref

private class LeaveMessageViewModelDecodedAndAddLambda(private val updateCount: Ref.IntRef, private val model: LeaveMessageViewModel) : (MatchResult)->CharSequence   {
    override fun invoke(match: MatchResult): CharSequence {
        var id: String? = null
        var subString: CharSequence = match.value
        var decodeType = ""
        val groupValues = match.groupValues
        if (groupValues[1].isEmpty()){
            subString = match.value
        }else if (groupValues[1].equals("tag-stock", true)) {
            if (groupValues[2].isEmpty()) {
                subString = match.value
            } else {
                if (groupValues[3].isEmpty()) {
                    subString = match.value
                } else {
                    subString = groupValues[2]
                    id = groupValues[3]
                    decodeType = "KEY_DECODE_TYPE_STOCK"
                }
            }
        } else if (groupValues[1].equals("url-hyperlink", true)) {
            if (groupValues[2].isEmpty()) {
                subString = match.value
            } else {
                if (groupValues[3].isEmpty()) {
                    subString = match.value
                } else {
                    subString = groupValues[2]
                    id = groupValues[3]
                    decodeType = "KEY_DECODE_TYPE_HYPERLINK"
                }
            }
        } else if (groupValues[1].equals("tag-theme", true)) {
            if (groupValues[2].isEmpty()) {
                subString = match.value
            } else {
                if (groupValues[3].isEmpty()) {
                    subString = match.value
                } else {
                    subString = groupValues[2]
                    id = groupValues[3]
                    decodeType = "KEY_DECODE_THEME_TAG"
                }
            }
        }


        if (id != null) {
            // Shifts the original index by earlier length changes. For example, if previous
            // matches shrank the text by 5, updateCount is -5 and a match at index 30 is recorded
            // at 25.
            val listPosition = match.range.first.plus(updateCount.element)
            when (decodeType) {
                "KEY_DECODE_TYPE_HYPERLINK" -> {
                    val item = HyperLinkDisplayModel(link = id,
                                                     desc = subString as String,
                                                     type = HyperLinkType.HYPER_NORMAL)
                    model.addHyperLinkList(item, listPosition)
                }
                "KEY_DECODE_THEME_TAG" -> {
                    val item = ThemeTagDisplayModel(themeTag = subString as String,
                                                    mainTab = id,
                                                    type = ThemeTagType.THEME_TAG_CONTENT)
                    // The theme item keeps the bare name while the text gets a leading #, which
                    // the length update below counts.
                    subString = "#${subString}"
                    model.addThemeTag(item, listPosition)
                }
                "KEY_DECODE_TYPE_STOCK" -> {
                    val item = StockSearchDisplayModel(displayStock = subString as String,
                                                       mainTab = id,
                                                       type = StockSearchType.STOCK_CONTENT)
                    model.addStockList(item, listPosition)
                    // Unlike the theme tag, the stock text is wrapped in $ on both sides, and only
                    // after the item is built.
                    subString = "${'$'}${subString}${'$'}"
                }
            }
        }

        // Keep the running offset so positions of later matches refer to the decoded text
        val replaceLength = match.value.length-subString.length
        // For example, a 20-character match decoded to a 6-character stock text lowers updateCount
        // by 14; an unchanged match leaves it as is.
        updateCount.element -= replaceLength
        return subString
    }

}
