/*
 * Maps a ResponseReader to a ShareMsg1 by delegating to ShareMsg1's invoke, for callers that need
 * a ResponseFieldMapper instance.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShareMsg1Mapper: ResponseFieldMapper<SearchRecommendCommunityPostsQuery.ShareMsg1> {
    override fun map(responseReader: ResponseReader): SearchRecommendCommunityPostsQuery.ShareMsg1 = SearchRecommendCommunityPostsQuery.ShareMsg1.invoke(responseReader)
}
