/*
 * Function object that builds a ReactionType from a ResponseReader by calling ReactionType's
 * invoke factory, for callers that take a reader lambda.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.ReactionType

object ListReactionTypeReader : Function1<ResponseReader, ReactionType> {
  override fun invoke(reader: ResponseReader): ReactionType = ReactionType.invoke(reader)
}
