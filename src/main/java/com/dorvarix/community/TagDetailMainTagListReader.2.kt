/*
 * Reads one MainTag from a list element by reading it as an object and parsing that object with
 * TagDetailMainTagReader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

object TagDetailMainTagListReader : Function1<ResponseReader.ListItemReader, SearchCommunityPostsQuery.MainTag?> {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchCommunityPostsQuery.MainTag? =
      reader.readObject(TagDetailMainTagReader)
}
