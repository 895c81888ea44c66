/*
 * Maps a ResponseReader to an Option by delegating to Option's invoke, for callers that need a
 * ResponseFieldMapper instance.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OptionMapper: ResponseFieldMapper<SearchRecommendCommunityPostsQuery.Option> {
    override fun map(responseReader: ResponseReader): SearchRecommendCommunityPostsQuery.Option = SearchRecommendCommunityPostsQuery.Option.invoke(responseReader)
}
