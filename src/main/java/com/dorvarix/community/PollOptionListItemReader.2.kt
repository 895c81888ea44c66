/*
 * Reads one list element as an Option object, opening it with readObject and building it through
 * PollOptionReader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object PollOptionListItemReader : Function1<ListItemReader, SearchRecommendCommunityPostsQuery.Option> {
    override operator fun invoke(listItemReader: ListItemReader): SearchRecommendCommunityPostsQuery.Option = listItemReader.readObject<SearchRecommendCommunityPostsQuery.Option>(PollOptionReader)
}
