/*
 * Increments pageNo before requesting, so after page 1 this fetches page 2 for the current tag and
 * keyword.
 */
package com.dorvarix.android.text.iet.ui.community

internal fun SearchCommunityPostFragment.loadNextPostPage(){
    pageNo++

    commonPostListingViewModel.loadMorePostList(tagId, pageNo, CommonPostListingViewModel.PostListingType.SEARCH_POST_LISTING, query = keyword)

}
