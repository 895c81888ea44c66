/*
 * Fetches a further page of posts for one listing type and publishes it to _loadMorePostListing, a
 * LiveData separate from the first-page one. Each branch mirrors the first-page loader: it runs
 * the repository query for its type, casts the response data to that query's Data class, converts
 * it with postListingToPostDisPlayModel and posts the result. Listing types outside the five
 * handled ones publish nothing.
 */
package com.dorvarix.android.text.iet.ui.community

import android.util.Log

import com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel.PostListingType
import com.dorvarix.community.SearchCommunityPostBySynonymQuery
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery
import com.dorvarix.community.SearchCommunityPostsByUserIdQuery
import com.dorvarix.community.SearchCommunityPostsQuery

internal suspend fun CommonPostListingViewModel.loadMorePostList(
    type: PostListingType,
    page: Int,
    tagId: String,
    stockCode: String,
    query: String,
    userId: String,
    readerUserId: String,
){
    // The cast of apolloResponse.data needs non-null data of the branch's query type; otherwise
    // the suspend call throws before anything is posted.
    when (type){
        PostListingType.THEME_TAG_LISTING -> {
            val apolloResponse = communityGraphqlRepository.searchCommunityPostsByTagId(page, tagId)
            val communityPostDisplayModel = postListingToPostDisPlayModel(apolloResponse.data as SearchCommunityPostsByTagAndSubtagIdQuery.Data)
            _loadMorePostListing.postValue(communityPostDisplayModel)
        }
        PostListingType.STOCK_TAG_LISTING -> {
            val apolloResponse = communityGraphqlRepository.searchCommunityPostByStockId(stockCode,page)
            val communityPostDisplayModel = postListingToPostDisPlayModel(apolloResponse.data as SearchCommunityPostBySynonymQuery.Data)
            _loadMorePostListing.postValue(communityPostDisplayModel)

        }
        PostListingType.SEARCH_POST_LISTING -> {
            // As on the first page, the text query is sent with a fixed type of "stock".
            val apolloResponse = communityGraphqlRepository.searchCommunityPostQuery(page, tagId, query, type = "stock")
            val communityPostDisplayModel = postListingToPostDisPlayModel(apolloResponse.data as SearchCommunityPostsQuery.Data)
            _loadMorePostListing.postValue(communityPostDisplayModel)
        }
        PostListingType.RECOMMEND_LISTING -> {

            // Unlike the first-page path, no recommended tags are fetched here, so only posts are
            // delivered.
            val apolloResponse = communityGraphqlRepository.searchCommunityPostQuery(page, tagId = tagId)
            Log.d("debugCommUserProfile", "initial call's data ${apolloResponse.data}")
            val communityPostDisplayModel = postListingToPostDisPlayModel(apolloResponse.data as SearchCommunityPostsQuery.Data)
            _loadMorePostListing.postValue(communityPostDisplayModel)
            // An empty postDetail list logs true here, which shows that the page came back with no
            // posts.
            Log.d("CommonPostListing", "test loadmore:${communityPostDisplayModel.postDetail?.isEmpty()}")

        }
        PostListingType.USER_RELATED_LISTING -> {
            // Uses the caller's page, whereas the first-page user listing always asks for page 0.
            val apolloResponse = communityGraphqlRepository.searchCommunityPostByUserId(page, userId, readerUserId)
            val communityPostDisplayModel = postListingToPostDisPlayModel(apolloResponse.data as SearchCommunityPostsByUserIdQuery.Data)
            _loadMorePostListing.postValue(communityPostDisplayModel)
        }
        else -> {}
    }
}
