/*
 * Function object that builds a Payload from a ResponseReader, leaving all parsing to
 * Payload.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.Payload

internal object ReactionTypePayloadReader : Function1<ResponseReader, Payload> {
  public override fun invoke(reader: ResponseReader): Payload =
      Payload.invoke(reader)
}
