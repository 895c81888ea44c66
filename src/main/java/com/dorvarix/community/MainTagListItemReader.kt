/*
 * Reads one MainTag element of a list by handing the item's nested object to MainTagReader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchRecommendCommunityPostsQuery.MainTag

object MainTagListItemReader : Function1<ResponseReader.ListItemReader, MainTag> {
    override fun invoke(reader: ResponseReader.ListItemReader): MainTag = reader.readObject(MainTagReader)
}
