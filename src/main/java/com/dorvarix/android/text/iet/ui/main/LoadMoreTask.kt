/*
 * Advances the fragment's page counter and, while it stays within totalPage, asks the view model
 * for that page and passes successful data to the fragment's adapter. An error, an empty page or
 * an out-of-range page rolls the counter back, so the next call asks for the same page number
 * again.
 */
package com.dorvarix.android.text.iet.ui.main

import android.util.Log

import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.util.general.LocalFileUtil

class LoadMoreTask(private val fragment: NewsMainContentFragment) {
    suspend fun run() {
        // Incremented before the check: with pageNo 3 and totalPage 3 it becomes 4, fails the
        // check and is set back to 3 in the else branch.
        fragment.pageNo++
        Log.d("debugAIListing", "${fragment.totalPage} and ${fragment.pageNo}")
        if (fragment.pageNo <= fragment.totalPage) {
            Log.d("debugAIListing", "enterScrollStateChange reach loadMore")
            // A null url is sent as an empty string, and the date argument is derived from
            // headSignatureCode through LocalFileUtil.
            fragment.newsCustomMainContentViewModel.loadMore(
                fragment.pageNo,
                fragment.url ?: "",
                fragment.isNewTemplate,
                LocalFileUtil(fragment.requireContext()).getToDayDateStringBySignatureCode(
                    fragment.headSignatureCode
                ),
                fragment.isAIListing
            ).collect { result ->

                when (result) {
                    is Result.Loading -> {

                        Log.d(fragment.TAG, "result Loading")
                    }
                    is Result.Error -> {
                        // The failed page is undone so a later scroll retries it.
                        fragment.pageNo--
                        Log.d(fragment.TAG, "result Error")
                    }
                    is Result.Success -> {
                        Log.d(fragment.TAG, "result Success")
                        // A noData success counts as a miss; the return only leaves this emission,
                        // not the whole collection.
                        if (result.data.noData) {
                            fragment.pageNo--
                            Log.d(fragment.TAG, "test pageNo no data:${fragment.pageNo}")
                            return@collect
                        }
                        // The scroll is logged twice, once under the default event name and once
                        // as listing_scroll.
                        fragment.logFirebaseScroll(fromWhere = fragment.fromWhere)
                        fragment.logFirebaseScroll("listing_scroll", fragment.fromWhere)

                        // Stored before the call so the non-null assertion on the next line holds.
                        fragment.loadMoreCombineModel = result.data
                        fragment.updateAdapter(fragment.loadMoreCombineModel!!)
                        Log.d(fragment.TAG, "test pageNo have data :${fragment.pageNo}")
                    }
                    else -> {}
                }
            }
        } else {
            fragment.pageNo--
            Log.d(fragment.TAG, "pageNo exceeds total page: ${fragment.pageNo}")
        }
    }
}
