/*
 * Maps a ResponseReader to a TagDetail by delegating to TagDetail's invoke, for callers that need
 * a ResponseFieldMapper instance.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TagDetailMapper: ResponseFieldMapper<SearchRecommendCommunityPostsQuery.TagDetail> {
    override fun map(responseReader: ResponseReader): SearchRecommendCommunityPostsQuery.TagDetail = SearchRecommendCommunityPostsQuery.TagDetail.invoke(responseReader)
}
