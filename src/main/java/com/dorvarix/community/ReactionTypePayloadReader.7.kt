/*
 * Parses a Payload through Payload's invoke with a non-null return type, while PayloadMapper's map
 * declares a nullable one.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

object ReactionTypePayloadReader : Function1<ResponseReader, SearchCommunityPostsQuery.Payload> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsQuery.Payload =
      SearchCommunityPostsQuery.Payload.invoke(reader)
}
