/*
 * Supplies a ResponseFieldMapper for ReactionType, so the response parser can build one by
 * delegating each map call to ReactionType.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.ReactionType

public class ReactionTypeMapper : ResponseFieldMapper<ReactionType> {
  public override fun map(responseReader: ResponseReader): ReactionType =
      ReactionType.invoke(responseReader)
}
