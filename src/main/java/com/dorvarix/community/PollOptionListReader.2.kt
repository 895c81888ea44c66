/*
 * Reads one Option from a list element by reading it as an object and parsing that object with
 * PollOptionReader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

object PollOptionListReader : Function1<ResponseReader.ListItemReader, SearchCommunityPostsQuery.Option?> {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchCommunityPostsQuery.Option? =
      reader.readObject(PollOptionReader)
}
