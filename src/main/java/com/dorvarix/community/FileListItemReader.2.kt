/*
 * Reads one List3 list element. readObject opens the item's nested object, and
 * FileListElementReader builds the List3 from that object's reader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.List3

object FileListItemReader : Function1<ResponseReader.ListItemReader, List3> {
  override fun invoke(reader: ResponseReader.ListItemReader): List3 =
      reader.readObject<List3>(FileListElementReader)
}
