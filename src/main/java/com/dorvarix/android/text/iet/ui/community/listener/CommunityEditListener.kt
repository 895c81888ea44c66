package com.dorvarix.android.text.iet.ui.community.listener

import com.dorvarix.android.text.iet.ui.community.leaveMessage.HyperLinkDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.StockSearchDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel

/**
 * What the post editor's text watcher asks of its screen. Each getDelete* returns the token that
 * the edit cut into, or null when there is none.
 */
interface CommunityEditListener {
    fun toStockSearchPage()

    fun toThemeTagPage()

    fun toHyperLinkPage()

    fun getDynamicLink(url: String, endPos: Int)

    fun updateTextContent(content: String)

    fun getDeleteStock(cursorStartBeforeTextChanged: Int, cursorEndBeforeTextChanged: Int?, updateCount: Int, isNeedRemoveStock: Boolean): StockSearchDisplayModel?

    fun getDeleteLink(cursorStartBeforeTextChanged: Int, cursorEndBeforeTextChanged: Int?, updateCount: Int, isNeedRemoveLink: Boolean): HyperLinkDisplayModel?

    fun getDeletedTheme(cursorStartBeforeTextChanged: Int, cursorEndBeforeTextChanged: Int?, updateCount: Int, isNeedRemoveLink: Boolean): ThemeTagDisplayModel?
}
