/*
 * Reads one list element as a nested object: readObject supplies a reader scoped to that element,
 * which PollOptionReader then turns into an Option.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PollOptionListItemReader : Function1<ResponseReader.ListItemReader, SearchCommunityPostsByUserIdQuery.Option> {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchCommunityPostsByUserIdQuery.Option =
      reader.readObject<SearchCommunityPostsByUserIdQuery.Option> {
    PollOptionReader.invoke(it)
  }
}
