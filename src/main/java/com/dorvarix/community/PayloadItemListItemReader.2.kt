/*
 * Reads one list element as an Item object, opening it with readObject and building it through
 * PayloadItemReader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object PayloadItemListItemReader : Function1<ListItemReader, SearchRecommendCommunityPostsQuery.Item> {
    override operator fun invoke(listItemReader: ListItemReader): SearchRecommendCommunityPostsQuery.Item = listItemReader.readObject<SearchRecommendCommunityPostsQuery.Item>(PayloadItemReader)
}
