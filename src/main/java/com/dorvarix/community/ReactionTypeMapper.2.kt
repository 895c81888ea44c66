/*
 * Maps a response reader to a ReactionType through ReactionType.invoke, and the override narrows
 * the mapper's Any result.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReactionTypeMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostBySynonymQuery.ReactionType {
     return SearchCommunityPostBySynonymQuery.ReactionType.invoke(responseReader)
  }
}
