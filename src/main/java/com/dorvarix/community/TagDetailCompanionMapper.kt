/*
 * Exposes TagDetail.invoke as an Apollo ResponseFieldMapper, so code that takes a mapper can build
 * a TagDetail from a ResponseReader passed in.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object TagDetailCompanionMapper : ResponseFieldMapper<CreateCommunityPostMutation.TagDetail> {
  override fun map(reader: ResponseReader): com.dorvarix.community.CreateCommunityPostMutation.TagDetail =
      CreateCommunityPostMutation.TagDetail.invoke(reader)
}
