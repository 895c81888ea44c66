/*
 * Maps a ResponseReader to a ShareMsg by delegating to ShareMsg's invoke, for callers that need a
 * ResponseFieldMapper instance.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShareMsgMapper: ResponseFieldMapper<SearchRecommendCommunityPostsQuery.ShareMsg> {
    override fun map(responseReader: ResponseReader): SearchRecommendCommunityPostsQuery.ShareMsg = SearchRecommendCommunityPostsQuery.ShareMsg.invoke(responseReader)
}
