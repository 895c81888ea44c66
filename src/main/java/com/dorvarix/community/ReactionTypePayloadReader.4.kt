/*
 * Builds a Payload from an object reader by delegating to Payload.invoke, as PayloadMapper does.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReactionTypePayloadReader : Function1<ResponseReader, SearchCommunityPostBySynonymQuery.Payload> {
  override fun invoke(reader: ResponseReader) = SearchCommunityPostBySynonymQuery.Payload.invoke(reader)
}
