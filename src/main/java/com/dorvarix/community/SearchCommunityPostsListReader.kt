/*
 * Parses a single List object by passing the reader to List's invoke;
 * SearchCommunityPostsListItemReader uses it as its object reader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

object SearchCommunityPostsListReader : Function1<ResponseReader, SearchCommunityPostsQuery.List> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsQuery.List =
      SearchCommunityPostsQuery.List.invoke(reader)
}
