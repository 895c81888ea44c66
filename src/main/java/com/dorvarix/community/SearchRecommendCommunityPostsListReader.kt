/*
 * Builds a SearchRecommendCommunityPostsQuery.List from a ResponseReader by delegating to its
 * invoke, as a function object that readObject calls can take.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchRecommendCommunityPostsListReader : Function1<ResponseReader, SearchRecommendCommunityPostsQuery.List> {
    override operator fun invoke(responseReader: ResponseReader): SearchRecommendCommunityPostsQuery.List = SearchRecommendCommunityPostsQuery.List.invoke(responseReader)
}
