/*
 * Wraps ShareMsg1.invoke as a singleton function that builds one ShareMsg1 from a ResponseReader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchRecommendCommunityPostsQuery.ShareMsg1

object ShareMsg1Reader : Function1<ResponseReader, ShareMsg1> {
    override fun invoke(reader: ResponseReader): ShareMsg1 = ShareMsg1.invoke(reader)
}
