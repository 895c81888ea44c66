/*
 * Wraps Payload parsing as a singleton function object that forwards each ResponseReader unchanged
 * to Payload's invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReactionTypePayloadReader : Function1<ResponseReader, SearchCommunityPostsByUserIdQuery.Payload> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsByUserIdQuery.Payload =
      SearchCommunityPostsByUserIdQuery.Payload.invoke(reader)
}
