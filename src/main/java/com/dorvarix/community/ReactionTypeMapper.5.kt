/*
 * Maps a response reader to a ReactionType by passing it to ReactionType's invoke factory, which
 * does the field parsing.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReactionTypeMapper : ResponseFieldMapper<SearchCommunityPostsQuery.ReactionType> {
  override fun map(reader: ResponseReader): SearchCommunityPostsQuery.ReactionType? =
      SearchCommunityPostsQuery.ReactionType.invoke(reader)
}
