/*
 * Parses a single Item by passing the reader to Item's invoke; PayloadItemListReader uses it as
 * its object reader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

object PayloadItemReader : Function1<ResponseReader, SearchCommunityPostsQuery.Item> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsQuery.Item =
      SearchCommunityPostsQuery.Item.invoke(reader)
}
