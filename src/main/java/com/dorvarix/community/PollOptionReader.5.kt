/*
 * Parses a single Option by passing the reader to Option's invoke; PollOptionListReader uses it as
 * its object reader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

object PollOptionReader : Function1<ResponseReader, SearchCommunityPostsQuery.Option> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsQuery.Option =
      SearchCommunityPostsQuery.Option.invoke(reader)
}
