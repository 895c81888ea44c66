/*
 * Reads one list element as a List value, handing the element's object reader to
 * SearchCommunityPostsBySynonymListReader to build it.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchCommunityPostsBySynonymListItemReader : Function1<ResponseReader.ListItemReader, SearchCommunityPostBySynonymQuery.List> {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchCommunityPostBySynonymQuery.List = reader.readObject(SearchCommunityPostsBySynonymListReader)
}
