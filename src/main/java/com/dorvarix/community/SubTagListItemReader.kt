/*
 * Reads one element of a SubTag list: readObject enters that item's object and SubTagReader builds
 * the SubTag from it.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery.SubTag

internal object SubTagListItemReader : Function1<ResponseReader.ListItemReader, SubTag> {
  override fun invoke(reader: ResponseReader.ListItemReader): SubTag = reader.readObject<SubTag>(SubTagReader)
}
