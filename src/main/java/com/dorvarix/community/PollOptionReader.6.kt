/*
 * Builds an Option from a ResponseReader by delegating to Option's invoke, as a function object
 * that readObject calls can take.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PollOptionReader : Function1<ResponseReader, SearchRecommendCommunityPostsQuery.Option> {
    override operator fun invoke(responseReader: ResponseReader): SearchRecommendCommunityPostsQuery.Option = SearchRecommendCommunityPostsQuery.Option.invoke(responseReader)
}
