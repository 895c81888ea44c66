/*
 * Maps a ResponseReader to a Poll by delegating to Poll's invoke, for callers that need a
 * ResponseFieldMapper instance.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PollMapper: ResponseFieldMapper<SearchRecommendCommunityPostsQuery.Poll> {
    override fun map(responseReader: ResponseReader): SearchRecommendCommunityPostsQuery.Poll = SearchRecommendCommunityPostsQuery.Poll.invoke(responseReader)
}
