/*
 * Loads the first page of posts for one listing type and publishes it to _firstPagePostListing.
 * Each branch calls the repository query for its type, casts the response data to that query's
 * Data class, converts it with postListingToPostDisPlayModel and posts the result. The recommend
 * branch also fetches recommended tags and inserts them as one extra row at the front. Listing
 * types outside the five handled ones publish nothing.
 */
package com.dorvarix.android.text.iet.ui.community

import android.util.Log

import com.dorvarix.android.text.iet.model.community.CommunityUserInfo
import com.dorvarix.android.text.iet.model.community.RecommendTag
import com.dorvarix.android.text.iet.model.community.RecommendTagListing
import com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel.PostListingType
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.PostDetailType
import com.dorvarix.community.SearchCommunityPostBySynonymQuery
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery
import com.dorvarix.community.SearchCommunityPostsByUserIdQuery
import com.dorvarix.community.SearchCommunityPostsQuery

internal suspend fun CommonPostListingViewModel.getAllPostListing(
    type: PostListingType,
    page: Int,
    tagId: String,
    stockCode: String,
    query: String,
    userId: String,
    readerUserId: String,
){
    // The cast of apolloResponse.data in each branch needs non-null data of that branch's query
    // type; otherwise it throws out of this suspend function before anything is posted.
    when (type){
        PostListingType.THEME_TAG_LISTING -> {
            val apolloResponse = communityGraphqlRepository.searchCommunityPostsByTagId(page, tagId)
            val communityPostDisplayModel = postListingToPostDisPlayModel(apolloResponse.data as SearchCommunityPostsByTagAndSubtagIdQuery.Data)
            _firstPagePostListing.postValue(communityPostDisplayModel)
        }
        PostListingType.STOCK_TAG_LISTING -> {
            val apolloResponse = communityGraphqlRepository.searchCommunityPostByStockId(stockCode,page)
            val communityPostDisplayModel = postListingToPostDisPlayModel(apolloResponse.data as SearchCommunityPostBySynonymQuery.Data)
            _firstPagePostListing.postValue(communityPostDisplayModel)
        }
        PostListingType.SEARCH_POST_LISTING -> {
            // Searches with the text query and a fixed type of "stock"; page and tagId are passed
            // through unchanged.
            val apolloResponse = communityGraphqlRepository.searchCommunityPostQuery(page, tagId, query, type = "stock")
            val communityPostDisplayModel = postListingToPostDisPlayModel(apolloResponse.data as SearchCommunityPostsQuery.Data)
            _firstPagePostListing.postValue(communityPostDisplayModel)
        }
        PostListingType.RECOMMEND_LISTING -> {
            // This is the same search query as SEARCH_POST_LISTING but without text or type, and
            // it is followed by a second, sequential request for recommended tags.
            val apolloResponse = communityGraphqlRepository.searchCommunityPostQuery(page, tagId = tagId)
            val communityPostDisplayModel = postListingToPostDisPlayModel(apolloResponse.data as SearchCommunityPostsQuery.Data)
            val recommendTagResponse = communityGraphqlRepository.searchRecommendTag()
            val tagList = recommendTagResponse.data?.searchRecommendCommunityTags?.list?.map {
                // Null tag fields fall back to empty strings for the image URL, name and id, while
                // width and height stay null.
                RecommendTag(it?.tagImgInfo?.imageURL ?: "", it?.tagImgInfo?.width, it?.tagImgInfo?.height, it?.name ?: "", it?.id ?: "")
            }
            // With no tag list in the response, the posts are published without a tag row.
            if (tagList != null) {
                try {
                    // Keep at most 10 recommended tags, followed by the end marker tag
                    val newList = arrayListOf<RecommendTag>()
                    // Example: 13 tags keep indices 0 to 9 and then get the end marker, giving 11
                    // entries; 7 tags give 8.
                    if (tagList.size > 10){
                        tagList.forEachIndexed { index, it ->
                            if (index < 10){
                                newList.add(it)
                            }
                        }
                    } else {
                        newList.addAll(tagList)
                    }
                    // After the marker, the tags are wrapped in a RECOMMEND_THEME_TAG_LISTING
                    // detail row with otherwise blank fields, inserted at index 0 of postDetail so
                    // it comes before every post.
                    newList.add(RecommendTag("", null, null, "", "", type = "themeTagInFinal"))
                    (communityPostDisplayModel.postDetail as ArrayList<CommunityPostDetail>).add(0, CommunityPostDetail(
                        null,
                        null,
                        "",
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        "",
                        null,
                        null,
                        CommunityUserInfo(),
                        null,
                        "",
                        null,
                        null,
                        PostDetailType.RECOMMEND_THEME_TAG_LISTING,
                        recommendTagListing = RecommendTagListing(newList),
                    ))
                }catch (e: Exception){

                }
            }
            // Posted whether or not the tag row was added.
            _firstPagePostListing.postValue(communityPostDisplayModel)
        }
        PostListingType.USER_RELATED_LISTING -> {
            Log.d("debugCommUserProfile", "userId for get all post: ${userId}, readerUserId: $readerUserId")
            // Requests page 0 here regardless of the page argument, passing readerUserId alongside
            // userId.
            val apolloResponse = communityGraphqlRepository.searchCommunityPostByUserId(0, userId, readerUserId)
            val communityPostDisplayModel = postListingToPostDisPlayModel(apolloResponse.data as SearchCommunityPostsByUserIdQuery.Data)
            _firstPagePostListing.postValue(communityPostDisplayModel)
        }
        else -> {}
    }
}
