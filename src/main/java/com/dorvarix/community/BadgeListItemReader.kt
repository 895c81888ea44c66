/*
 * Reads one badge list entry: readObject opens the item's nested object and hands its reader to
 * List3Reader, which yields a List3.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object BadgeListItemReader : (ResponseReader.ListItemReader) -> SearchCommunityPostsByUserIdQuery.List3 {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchCommunityPostsByUserIdQuery.List3 =
      reader.readObject<SearchCommunityPostsByUserIdQuery.List3> {
    List3Reader.invoke(it)
  }
}
