/*
 * Wraps Payload1.invoke as a plain function object that builds a Payload1 from a ResponseReader,
 * for readers that take a function rather than a mapper.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReactionTypePayloadReader : Function1<ResponseReader, com.dorvarix.community.CreateCommunityPostMutation.Payload1> {
  override fun invoke(reader: ResponseReader): com.dorvarix.community.CreateCommunityPostMutation.Payload1 =
      CreateCommunityPostMutation.Payload1.invoke(reader)
}
