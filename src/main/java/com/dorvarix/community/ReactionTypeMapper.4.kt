/*
 * Adapts ReactionType parsing to Apollo's ResponseFieldMapper interface; map does no reading
 * itself and passes the whole reader on to ReactionType's invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReactionTypeMapper : ResponseFieldMapper<SearchCommunityPostsByUserIdQuery.ReactionType> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostsByUserIdQuery.ReactionType =
      SearchCommunityPostsByUserIdQuery.ReactionType.invoke(responseReader)
}
