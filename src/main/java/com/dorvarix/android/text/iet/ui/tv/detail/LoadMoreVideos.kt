package com.dorvarix.android.text.iet.ui.tv.detail

import android.util.Log

internal suspend fun VideoPortraitFragment.loadMoreVideos() {
    // pageNo is incremented before the check. With totalPage 3 and pageNo 3, it becomes 4 and the
    // function returns, leaving pageNo at 4. On failure it steps back so the same page can be
    // requested again.
    pageNo++
    if (pageNo > totalPage) return

    viewModel.fetchData(videoId, pageNo).also { result ->
        result.onSuccess {
            Log.d("debugFirebaseLog", "fetched")
            appendLoadMoreList(it)
        }
        result.onFailure {
            pageNo--
            canLoadMoreArticle = false
        }
    }
}
