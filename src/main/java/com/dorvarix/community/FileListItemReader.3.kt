/*
 * Reads one file list entry: readObject opens the item's nested object and passes its reader to
 * List2Reader, which produces a List2.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object FileListItemReader : (ResponseReader.ListItemReader) -> SearchCommunityPostsByUserIdQuery.List2 {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchCommunityPostsByUserIdQuery.List2 =
      reader.readObject<SearchCommunityPostsByUserIdQuery.List2> {
    List2Reader.invoke(it)
  }
}
