/*
 * Reads one element of a SubTag list. readObject opens a nested object reader for the item, and
 * SubTagObjectReader then turns that reader into a SubTag.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubTagItemReader : Function1<ResponseReader.ListItemReader,
    SearchCommunityTagDetailQuery.SubTag> {
  override fun invoke(`reader`: ResponseReader.ListItemReader): SearchCommunityTagDetailQuery.SubTag =
      reader.readObject<SearchCommunityTagDetailQuery.SubTag> {
    SubTagObjectReader.invoke(it)
  }
}
