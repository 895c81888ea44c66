/*
 * Reads one element of a response list: readObject enters that item's nested object and ListReader
 * turns the resulting reader into a List.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery.List

internal object ListListItemReader : Function1<ResponseReader.ListItemReader, List> {
  override fun invoke(reader: ResponseReader.ListItemReader): List = reader.readObject<List>(ListReader)
}
