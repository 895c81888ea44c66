/*
 * Exposes ReactionType.invoke as an Apollo ResponseFieldMapper, so code that takes a mapper can
 * build a ReactionType from a ResponseReader passed in.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object ReactionTypeCompanionMapper : ResponseFieldMapper<CreateCommunityPostMutation.ReactionType> {
  override fun map(reader: ResponseReader): com.dorvarix.community.CreateCommunityPostMutation.ReactionType =
      CreateCommunityPostMutation.ReactionType.invoke(reader)
}
