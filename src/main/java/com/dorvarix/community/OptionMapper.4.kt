/*
 * Maps a response reader to an Option by passing it to Option's invoke factory, which does the
 * field parsing.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OptionMapper : ResponseFieldMapper<SearchCommunityPostsQuery.Option> {
  override fun map(reader: ResponseReader): SearchCommunityPostsQuery.Option? =
      SearchCommunityPostsQuery.Option.invoke(reader)
}
