/*
 * Maps a ResponseReader to a ReactionType by delegating to ReactionType's invoke, for callers that
 * need a ResponseFieldMapper instance.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReactionTypeMapper: ResponseFieldMapper<SearchRecommendCommunityPostsQuery.ReactionType> {
    override fun map(responseReader: ResponseReader): SearchRecommendCommunityPostsQuery.ReactionType = SearchRecommendCommunityPostsQuery.ReactionType.invoke(responseReader)
}
