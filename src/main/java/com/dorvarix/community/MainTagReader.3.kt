/*
 * Wraps MainTag.invoke as a singleton function that builds one MainTag from a ResponseReader;
 * MainTagListItemReader uses it.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchRecommendCommunityPostsQuery.MainTag

object MainTagReader : Function1<ResponseReader, MainTag> {
    override fun invoke(reader: ResponseReader): MainTag = MainTag.invoke(reader)
}
