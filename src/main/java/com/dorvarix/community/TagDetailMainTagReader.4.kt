/*
 * Parses a single MainTag by passing the reader to MainTag's invoke; TagDetailMainTagListReader
 * uses it as its object reader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

object TagDetailMainTagReader : Function1<ResponseReader, SearchCommunityPostsQuery.MainTag> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsQuery.MainTag =
      SearchCommunityPostsQuery.MainTag.invoke(reader)
}
