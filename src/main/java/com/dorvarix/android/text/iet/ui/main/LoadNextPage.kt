/*
 * Advances `pageNo` and requests that page, collecting results with `LoadMoreCollector`. With
 * `pageNo` 3 and `totalPage` 3, it tries 4, which is over the limit, so it steps back to 3 and
 * sends no request.
 */
package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.util.general.LocalFileUtil

suspend fun loadNextPage(fragment: NewsMainContentFragment) {
    fragment.pageNo++
    if (fragment.pageNo > fragment.totalPage) {
        fragment.pageNo--
    } else {
        fragment.newsCustomMainContentViewModel.loadMore(
            fragment.pageNo,
            fragment.url ?: "",
            fragment.isNewTemplate,
            LocalFileUtil(fragment.requireContext()).getToDayDateStringBySignatureCode(fragment.headSignatureCode),
            fragment.isAIListing
        ).collect(LoadMoreCollector(fragment))
    }
}
