/*
 * Loads one more page of recommended community posts for a CommonPostListingViewModel and reports
 * the result through the flow. A non-empty page is wrapped as listing-widget items, posted to the
 * view model's template list, and followed by true. An empty page or any exception gives false,
 * and other listing types emit nothing.
 */
package com.dorvarix.android.text.iet.ui.community

import android.util.Log

import com.dorvarix.android.text.iet.model.listing.CombineListModel
import com.dorvarix.android.text.iet.model.listing.MainContentResultModel
import com.dorvarix.community.SearchCommunityPostsQuery

import kotlinx.coroutines.flow.FlowCollector

/**
 * page, themeTagId and isPin are passed unchanged to the repository query as page, catId and
 * pinFirst.
 */
internal suspend fun FlowCollector<Boolean>.templateLoadMorePostList(
    postListingType: CommonPostListingViewModel.PostListingType,
    vm: CommonPostListingViewModel,
    page: Int,
    themeTagId: String,
    isPin: Boolean
) {

    when (postListingType) {
        CommonPostListingViewModel.PostListingType.RECOMMEND_LISTING -> {
            try {
                val response = vm.communityGraphqlRepository
                    .searchCommunityPostQuery(page, catId = themeTagId, pinFirst = isPin)

                // If data is null or of another type, this cast throws, and the catch below turns
                // that into emit(false).
                val data = response.data as SearchCommunityPostsQuery.Data
                val apiPostDisPlayModel = vm.postListingToPostDisPlayModel(data)

                // The display model is posted before the emptiness check, so observers of
                // _loadMorePostListing also receive empty pages.
                vm._loadMorePostListing.postValue(apiPostDisPlayModel)
                Log.d("CommonPostListing","test loadmore:${apiPostDisPlayModel.postDetail?.isEmpty()}")

                //convert post detail to combineModel
                val list = mutableListOf<MainContentResultModel>()
                // An empty page posts no combined list and emits false.
                if(!apiPostDisPlayModel.postDetail.isEmpty()) {

                    apiPostDisPlayModel.postDetail.forEach { postDetail ->
                        val item = MainContentResultModel()
                        // Each post becomes one item with this widget type, in the same order as
                        // postDetail; for example, three posts give a fullList of three items.
                        item.type = "cmty_listing_widget"
                        item.item = postDetail
                        list.add(item)
                    }

                    if (list.isNotEmpty()) {
                        val combineListModel = CombineListModel()
                        combineListModel.fullList = list
                        vm._templateCommunityLoadMoreList.postValue(combineListModel)
                        emit(true)
                    } else {
                        emit(false)
                    }

                } else {
                    emit(false)
                }

            } catch (e: Exception) {
                // A failure here, including in the network query, is printed and reported as false
                // instead of reaching the collector.
                e.printStackTrace()
                emit(false)
            }
        }
        else -> {

        }
    }
}
