/*
 * Reads one Item from a list element by reading it as an object and parsing that object with
 * PayloadItemReader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

object PayloadItemListReader : Function1<ResponseReader.ListItemReader, SearchCommunityPostsQuery.Item?> {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchCommunityPostsQuery.Item? =
      reader.readObject(PayloadItemReader)
}
