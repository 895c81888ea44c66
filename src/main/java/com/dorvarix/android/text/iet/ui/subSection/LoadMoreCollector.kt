/*
 * Receives the results of a load-more request and applies them to the owning SubSectionFragment's
 * paging state and list. Loading results are ignored. An error or an empty page rolls pageNo back
 * by one. Only a page with data clears the loading flag, stores the model and refreshes the home
 * list adapter.
 */
package com.dorvarix.android.text.iet.ui.subSection

import android.util.Log
import com.dorvarix.android.text.iet.model.listing.CombineListModel
import com.dorvarix.android.text.iet.network.apiModel.Result
import kotlinx.coroutines.flow.FlowCollector

class LoadMoreCollector(private val fragment: SubSectionFragment) : FlowCollector<Result<CombineListModel>> {

    override suspend fun emit(value: Result<CombineListModel>) {
        when (value) {
            Result.Loading -> {
                Log.d(fragment.TAG, "result Loading")
                // loading not update ui
            }
            is Result.Error -> {
                // Undoes the page advance, so a pageNo of 3 goes back to 2, and the loading flag
                // keeps its current value.
                fragment.pageNo -= 1
                Log.d(fragment.TAG, "result Error") // unknown error not update ui
            }
            is Result.Success -> {
                Log.d(fragment.TAG, "result Success")
                if (value.data.noData) {
                    fragment.pageNo -= 1
                    Log.d(fragment.TAG, "test pageNo no data:${fragment.pageNo}")
                    return
                }
                fragment.loading = false

                fragment.loadMoreCombineModel = value.data

                Log.d(fragment.TAG, "loadMoreCombineModel - ${fragment.loadMoreCombineModel.fullList.size}")
                fragment.updateHomeListAdapter(fragment.loadMoreCombineModel)
                Log.d(fragment.TAG, "test pageNo have data :${fragment.pageNo}")
            }
        }
    }
}
