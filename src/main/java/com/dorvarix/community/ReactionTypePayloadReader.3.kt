/*
 * Function object that parses a query Payload from a response reader by delegating to Payload's
 * companion invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReactionTypePayloadReader: Function1<ResponseReader, GetCommunityPostByPostIdQuery.Payload> {
  override fun invoke(reader: ResponseReader): GetCommunityPostByPostIdQuery.Payload =
      GetCommunityPostByPostIdQuery.Payload.invoke(reader)
}
