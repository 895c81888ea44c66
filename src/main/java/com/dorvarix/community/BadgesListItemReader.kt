/*
 * Reads one List2 list element. readObject opens the item's nested object, and
 * BadgesListElementReader builds the List2 from that object's reader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.List2

object BadgesListItemReader : Function1<ResponseReader.ListItemReader, List2> {
  override fun invoke(reader: ResponseReader.ListItemReader): List2 =
      reader.readObject<List2>(BadgesListElementReader)
}
