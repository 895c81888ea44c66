/*
 * Builds a List1 from a ResponseReader by delegating to List1's invoke, giving a function object
 * that readObject calls can take.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaList1Reader : Function1<ResponseReader, SearchRecommendCommunityPostsQuery.List1> {
    override operator fun invoke(responseReader: ResponseReader): SearchRecommendCommunityPostsQuery.List1 = SearchRecommendCommunityPostsQuery.List1.invoke(responseReader)
}
