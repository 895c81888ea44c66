/*
 * Rewrites each regex match that encodes a tagged token into its display text, and records a
 * stock, hyperlink or theme tag model on the view model. Group 1 names the kind, group 2 holds the
 * shown text and group 3 the id or link; other matches come back unchanged. updateCount is shared
 * across calls and carries the running length change, so each recorded startPos points into the
 * rewritten text.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagType
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

internal class DecodedAndAddLambda(
    private val updateCount: Ref.IntRef,
    private val viewModel: LeaveMessageViewModel
) : (MatchResult) -> CharSequence {
    override fun invoke(result: MatchResult): CharSequence {
        var preResultValue: String = result.value
        var listType = ""
        var listId: String? = null

        // Kind names match ignoring case, and listId is set only when groups 2 and 3 are both
        // non-empty, so any other match keeps its original value.
        when {
            result.groups[1]?.value.isNullOrEmpty() -> {}

            //股票
            result.groups[1]!!.value.equals("tag-stock", true) -> {
                if (result.groups[2]?.value.isNullOrEmpty()
                    || result.groups[3]?.value.isNullOrEmpty()
                ) {

                } else {
                    preResultValue = result.groups[2]?.value.toString()
                    listId = result.groups[3]?.value.toString()
                    listType = "KEY_DECODE_TYPE_STOCK"
                }
            }

            //url
            result.groups[1]!!.value.equals("url-hyperlink", true) -> {
                if (result.groups[2]?.value.isNullOrEmpty()
                    || result.groups[3]?.value.isNullOrEmpty()
                ) {

                } else {
                    preResultValue = result.groups[2]?.value.toString()
                    listId = result.groups[3]?.value.toString()
                    listType = "KEY_DECODE_TYPE_HYPERLINK"
                }
            }
            //theme tag
            result.groups[1]!!.value.equals("tag-theme", true) -> {
                if (result.groups[2]?.value.isNullOrEmpty()
                    || result.groups[3]?.value.isNullOrEmpty()
                ) {

                } else {
                    preResultValue = result.groups[2]?.value.toString()
                    listId = result.groups[3]?.value.toString()
                    listType = "KEY_DECODE_THEME_TAG"
                }
            }
            else -> {

            }
        }

        listId?.let {

            // startPos is computed before any wrapping, as the match start plus the net shift from
            // earlier replacements.
            when (listType) {
                "KEY_DECODE_TYPE_HYPERLINK" -> viewModel.addHyperLinkList(
                    model = HyperLinkDisplayModel(
                        link = it,
                        desc = preResultValue,
                        type = HyperLinkType.HYPER_NORMAL,
                    ),
                    startPos = result.range.first + updateCount.element
                )
                "KEY_DECODE_TYPE_STOCK" -> {
                    viewModel.addStockList(
                        model = StockSearchDisplayModel(
                            displayStock = preResultValue,
                            type = StockSearchType.STOCK_CONTENT,
                            mainTab = it
                        ),
                        startPos = result.range.first + updateCount.element
                    )
                    // Stock text is returned between '$' signs and theme tags get a leading '#',
                    // which lengthens the replacement.
                    preResultValue = "$$preResultValue$"
                }
                "KEY_DECODE_THEME_TAG" -> {
                    viewModel.addThemeTag(
                        model = ThemeTagDisplayModel(
                            themeTag = preResultValue,
                            mainTab = it,
                            type = ThemeTagType.THEME_TAG_CONTENT
                        ),
                        startPos = result.range.first + updateCount.element
                    )
                    preResultValue = "#$preResultValue"
                }
            }
        }

        // Adds the replacement length minus the match length. For example, a match at 10..29 (20
        // chars) replaced by 5 chars adds 4-29+10 = -15, so a later match at original index 40 is
        // recorded at 25. Unchanged matches add 0. This holds only if updateCount starts at 0 and
        // matches arrive in order.
        updateCount.element += -result.range.last + result.range.first + preResultValue.lastIndex
        return preResultValue

    }
}
