/*
 * Maps a ResponseReader to a Payload by delegating to Payload's invoke, for callers that need a
 * ResponseFieldMapper instance.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PayloadMapper: ResponseFieldMapper<SearchRecommendCommunityPostsQuery.Payload> {
    override fun map(responseReader: ResponseReader): SearchRecommendCommunityPostsQuery.Payload = SearchRecommendCommunityPostsQuery.Payload.invoke(responseReader)
}
