package com.dorvarix.android.text.iet.ui.community

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.community.CommunityUserInfo
import com.dorvarix.android.text.iet.model.community.RecommendTag
import com.dorvarix.android.text.iet.model.community.RecommendTagListing
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDetail
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.PostDetailType
import com.dorvarix.community.SearchCommunityPostBySynonymQuery
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery
import com.dorvarix.community.SearchCommunityPostsByUserIdQuery
import com.dorvarix.community.SearchCommunityPostsQuery
import com.dorvarix.community.SearchRecommendCommunityTagsQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommonPostListingViewModel : ViewModel() {
    /**
     * Loads the first page for the given listing type. Only the arguments used by that type's
     * branch matter; types with no branch post nothing.
     */
    fun getAllPostListing(
        //pass in post list type
        type: PostListingType,
        page: Int = 1,
        tagId: String? = null,
        stockCode: String? = null,
        query: String? = null,
        userId: String? = null,
        readerUserId: String? = null
    ) {
        // Runs on the IO dispatcher, so results are posted with postValue rather than set
        // directly.
        viewModelScope.launch(Dispatchers.IO) {
            when (type) {
                PostListingType.USER_RELATED_LISTING -> {
                    Log.d("debugCommUserProfile", "userId for get all post: ${userId}, readerUserId: ${readerUserId}")
                    // The first page of a user's posts always requests offset 0, whatever page is
                    // passed. The other types pass page as the offset.
                    val result =
                        communityGraphqlRepository.searchCommunityPostByUserId(
                            offset = 0,
                            loginUserId = readerUserId,
                            userId = userId
                        )
                    // First-page results go to _firstPagePostListing and later pages to
                    // _loadMorePostListing, keeping the two streams apart.
                    _firstPagePostListing.postValue(
                        postListingToPostDisPlayModel(
                            result.data as SearchCommunityPostsByUserIdQuery.Data?
                        )
                    )
                }
                PostListingType.THEME_TAG_LISTING -> {
                    val result =
                        communityGraphqlRepository.searchCommunityPostsByTagId(
                            offset = page,
                            tagId = tagId
                        )
                    _firstPagePostListing.postValue(
                        postListingToPostDisPlayModel(
                            result.data as SearchCommunityPostsByTagAndSubtagIdQuery.Data?
                        )
                    )
                }
                PostListingType.STOCK_TAG_LISTING -> {
                    val result = communityGraphqlRepository.searchCommunityPostByStockId(
                        stockCode = stockCode,
                        offset = page
                    )
                    _firstPagePostListing.postValue(
                        postListingToPostDisPlayModel(result.data as SearchCommunityPostBySynonymQuery.Data?)
                    )
                }
                PostListingType.SEARCH_POST_LISTING -> {
                    // The search always sends the fixed tagId "stock". The tagId argument is
                    // passed on as loginUserId.
                    val result = communityGraphqlRepository.searchCommunityPostQuery(
                        offset = page, loginUserId = tagId, keyword = query, tagId = "stock",
                    )
                    _firstPagePostListing.postValue(
                        postListingToPostDisPlayModel(
                            result.data as SearchCommunityPostsQuery.Data?
                        )
                    )
                }
                PostListingType.RECOMMEND_LISTING -> {
                    val result =
                        communityGraphqlRepository.searchCommunityPostQuery(recommendLabel = tagId,offset = page)
                    //here is really a bad implement as tagId & recommendLabel has been basically used as userId, need to refactor
                    val model = postListingToPostDisPlayModel(result.data as SearchCommunityPostsQuery.Data?)

                    // The tag request runs only after the posts request has returned, on the same
                    // IO coroutine, so nothing is posted until both finish.
                    val onboardingResult = communityGraphqlRepository.searchRecommendTag().data as SearchRecommendCommunityTagsQuery.Data?
                    val onboardingList = onboardingResult?.searchRecommendCommunityTags?.list?.map {
                        // A null image URL, name or id becomes "", but width and height stay null.
                        // The tag id is stored as stockSymbol.
                        RecommendTag(imageUrl = it?.tagImgInfo?.imageURL ?: "", width = it?.tagImgInfo?.width,height = it?.tagImgInfo?.height, Title = it?.name ?: "", stockSymbol = it?.id ?: "")
                    }

                    // When the tag query returns no list, the model is posted unchanged, without a
                    // tag row.
                    if (onboardingList != null) {
                        // If postDetail is null or not an ArrayList, the cast below throws; the
                        // catch then posts the posts alone, with no tag row.
                        try {
                            val onboardingListForDisplay =
                                ArrayList<RecommendTag>()
                            // Only the first 10 tags are kept. For example, 14 tags give 10 tag
                            // entries plus the trailing one, 11 in total; 6 tags give 6 plus the
                            // trailing one.
                            if (onboardingList.size > 10) {
                                for (index in onboardingList.indices) {
                                    if (index < 10) {
                                        onboardingListForDisplay.add(onboardingList[index])
                                    }
                                }
                            } else {
                                onboardingListForDisplay.addAll(onboardingList)
                            }
                            // An empty entry labelled "themeTagInFinal" is always added last,
                            // after the cap, so the tag row ends with it whatever the tag count.
                            onboardingListForDisplay.add(RecommendTag(imageUrl = "", Title = "", stockSymbol = "", label = "themeTagInFinal", width = null, height = null))
                            (model.postDetail as ArrayList<CommunityPostDetail>).add(
                                0,
                                CommunityPostDetail(
                                    id = "",
                                    detailType = PostDetailType.RECOMMEND_THEME_TAG_LISTING,
                                    userInfo = CommunityUserInfo(),
                                    recommendTagListing = RecommendTagListing(onboardingListForDisplay)
                                )
                            )
                        } catch (ex: Exception) {
                            // do nothing, just don't add any tag in post listing
                        }
                    }
                    _firstPagePostListing.postValue(model)
                }
                else -> {}
            }
        }
    }

    //post more = load more list
    fun loadMorePostList(
        type: PostListingType,
        page: Int = 1,
        tagId: String? = null,
        stockCode: String? = null,
        query: String? = null,
        userId: String? = null,
        readerUserId: String? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            when (type) {
                PostListingType.USER_RELATED_LISTING -> {
                    val result =
                        communityGraphqlRepository.searchCommunityPostByUserId(
                            offset = page,
                            loginUserId = readerUserId,
                            userId = userId
                        )
                    _loadMorePostListing.postValue(
                        postListingToPostDisPlayModel(
                            result.data as SearchCommunityPostsByUserIdQuery.Data?
                        )
                    )
                }
                PostListingType.THEME_TAG_LISTING -> {
                    val result =
                        communityGraphqlRepository.searchCommunityPostsByTagId(
                            offset = page,
                            tagId = tagId
                        )
                    _loadMorePostListing.postValue(
                        postListingToPostDisPlayModel(
                            result.data as SearchCommunityPostsByTagAndSubtagIdQuery.Data?
                        )
                    )
                }
                PostListingType.STOCK_TAG_LISTING -> {
                    val result = communityGraphqlRepository.searchCommunityPostByStockId(
                        stockCode = stockCode,
                        offset = page
                    )
                    _loadMorePostListing.postValue(
                        postListingToPostDisPlayModel(result.data as SearchCommunityPostBySynonymQuery.Data?)
                    )
                }
                PostListingType.SEARCH_POST_LISTING -> {
                    val result = communityGraphqlRepository.searchCommunityPostQuery(
                        offset = page,
                        keyword = query,
                        loginUserId = tagId,
                        tagId = "stock"
                    )
                    _loadMorePostListing.postValue(
                        postListingToPostDisPlayModel(result.data as SearchCommunityPostsQuery.Data?)
                    )
                }
                PostListingType.RECOMMEND_LISTING -> {
                    val result =
                        communityGraphqlRepository.searchCommunityPostQuery(recommendLabel = tagId,offset = page)
                    Log.d("debugCommUserProfile","initial call's data ${result.data}");
                    //here is really a bad implement as tagId & recommendLabel has been basically used as userId, need to refactor
                    val model = postListingToPostDisPlayModel(result.data as SearchCommunityPostsQuery.Data?)
                    _loadMorePostListing.postValue(model)
                    Log.d("CommonPostListing","test loadmore:"+ model.postDetail?.isEmpty().toString())
                }
                else -> {}
            }
        }
    }

}
