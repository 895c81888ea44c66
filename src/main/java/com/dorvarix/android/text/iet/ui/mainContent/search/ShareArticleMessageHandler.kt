/*
 * Requests an article's share message from shareMessageViewModel and opens the share chooser for
 * each message the flow emits.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import kotlinx.coroutines.flow.collectLatest

suspend fun SearchActivity.shareArticleMessage(
    articleId: String?,
    headLine: String?,
    lead: String?,
    channelId: String?,
    sectionId: String?
) {

    // Null arguments are sent as empty strings.
    shareMessageViewModel.getArticleDetailShareMsg(
        articleId ?: "",
        headLine ?: "",
        lead ?: "",
        channelId ?: "",
        sectionId ?: ""
    ).collectLatest { message ->
        shareArticle(message)
    }
}
