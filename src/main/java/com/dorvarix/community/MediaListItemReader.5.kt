/*
 * Reads one list element as a List1 object: readObject opens the nested object and
 * MediaList1Reader builds the List1 from that reader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object MediaListItemReader : Function1<ListItemReader, SearchRecommendCommunityPostsQuery.List1> {
    override operator fun invoke(listItemReader: ListItemReader): SearchRecommendCommunityPostsQuery.List1 = listItemReader.readObject<SearchRecommendCommunityPostsQuery.List1>(MediaList1Reader)
}
