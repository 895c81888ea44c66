/*
 * Reads one List entry from a list element by reading it as an object and parsing that object with
 * SearchCommunityPostsListReader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

object SearchCommunityPostsListItemReader : Function1<ResponseReader.ListItemReader, SearchCommunityPostsQuery.List?> {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchCommunityPostsQuery.List? =
      reader.readObject(SearchCommunityPostsListReader)
}
