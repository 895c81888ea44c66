/*
 * Reads one list element as a SearchRecommendCommunityPostsQuery.List object, opening it with
 * readObject and building it through SearchRecommendCommunityPostsListReader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object SearchRecommendCommunityPostsListItemReader : Function1<ListItemReader, SearchRecommendCommunityPostsQuery.List> {
    override operator fun invoke(listItemReader: ListItemReader): SearchRecommendCommunityPostsQuery.List = listItemReader.readObject<SearchRecommendCommunityPostsQuery.List>(SearchRecommendCommunityPostsListReader)
}
