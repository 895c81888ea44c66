/*
 * Maps a ResponseReader to a SearchRecommendCommunityPosts value by delegating to that type's
 * invoke, for callers that need a ResponseFieldMapper instance rather than a plain function.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchRecommendCommunityPostsMapper: ResponseFieldMapper<SearchRecommendCommunityPostsQuery.SearchRecommendCommunityPosts> {
    override fun map(responseReader: ResponseReader): SearchRecommendCommunityPostsQuery.SearchRecommendCommunityPosts = SearchRecommendCommunityPostsQuery.SearchRecommendCommunityPosts.invoke(responseReader)
}
