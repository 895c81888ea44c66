/*
 * Builds an Item from a ResponseReader by delegating to Item's invoke, as a function object that
 * readObject calls can take.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PayloadItemReader : Function1<ResponseReader, SearchRecommendCommunityPostsQuery.Item> {
    override operator fun invoke(responseReader: ResponseReader): SearchRecommendCommunityPostsQuery.Item = SearchRecommendCommunityPostsQuery.Item.invoke(responseReader)
}
