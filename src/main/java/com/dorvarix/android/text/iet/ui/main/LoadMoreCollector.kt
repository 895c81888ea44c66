/*
 * Applies one load-more page result to the fragment. An error or an empty page rolls back the
 * `pageNo` increment made by `loadNextPage`. A success logs two scroll events, stores the model
 * and passes it to `updateAdapter`. Loading emissions are ignored.
 */
package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.model.listing.CombineListModel
import com.dorvarix.android.text.iet.network.apiModel.Result
import kotlinx.coroutines.flow.FlowCollector

class LoadMoreCollector(
    private val fragment: NewsMainContentFragment
): FlowCollector<Result<CombineListModel?>> {

    override suspend fun emit(value: Result<CombineListModel?>) {
        when (value) {
            is Result.Loading -> {
            }
            is Result.Error -> {
                fragment.pageNo--
            }
            is Result.Success -> {
                // `data!!` throws if a `Success` carries null data.
                if (value.data!!.noData) {
                    fragment.pageNo--
                } else {
                    fragment.logFirebaseScroll(fromWhere = fragment.fromWhere)
                    fragment.logFirebaseScroll("listing_scroll", fragment.fromWhere)
                    fragment.loadMoreCombineModel = value.data
                    fragment.updateAdapter(value.data!!)
                }
            }
        }
    }
}
