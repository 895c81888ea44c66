/*
 * Builds a Payload from a ResponseReader by delegating to Payload's invoke, as a function object
 * that readObject calls can take.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReactionTypePayloadReader : Function1<ResponseReader, SearchRecommendCommunityPostsQuery.Payload> {
    override operator fun invoke(responseReader: ResponseReader): SearchRecommendCommunityPostsQuery.Payload = SearchRecommendCommunityPostsQuery.Payload.invoke(responseReader)
}
