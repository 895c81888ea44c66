/*
 * Maps a response reader to a Payload by passing it to Payload's invoke factory, which does the
 * field parsing.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PayloadMapper : ResponseFieldMapper<SearchCommunityPostsQuery.Payload> {
  override fun map(reader: ResponseReader): SearchCommunityPostsQuery.Payload? =
      SearchCommunityPostsQuery.Payload.invoke(reader)
}
