/*
 * Wraps Option parsing as a singleton function object; PollOptionListItemReader calls it once for
 * each nested list element.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PollOptionReader : Function1<ResponseReader, SearchCommunityPostsByUserIdQuery.Option> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsByUserIdQuery.Option =
      SearchCommunityPostsByUserIdQuery.Option.invoke(reader)
}
