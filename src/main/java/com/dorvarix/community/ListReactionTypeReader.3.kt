/*
 * Reader function that builds a ReactionType from the given reader by passing it to ReactionType's
 * invoke and keeps its concrete type.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListReactionTypeReader : (ResponseReader) -> SearchCommunityPostsByUserIdQuery.ReactionType {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsByUserIdQuery.ReactionType =
      SearchCommunityPostsByUserIdQuery.ReactionType.invoke(reader)
}
