/*
 * Wraps Payload's invoke as a reusable function object, so callers needing a reader-to-Payload
 * lambda can pass this singleton.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

object CreateCommunityCommentPayloadReader : Function1<ResponseReader, CreateCommunityCommentMutation.Payload> {
  override fun invoke(reader: ResponseReader): CreateCommunityCommentMutation.Payload =
      CreateCommunityCommentMutation.Payload.invoke(reader)
}
