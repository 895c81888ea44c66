/*
 * Exposes UpdatedByUserInfo.invoke as an Apollo ResponseFieldMapper, so code that takes a mapper
 * can build an UpdatedByUserInfo from a ResponseReader passed in.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object UpdatedByUserInfoCompanionMapper : ResponseFieldMapper<CreateCommunityPostMutation.UpdatedByUserInfo> {
  override fun map(reader: ResponseReader): com.dorvarix.community.CreateCommunityPostMutation.UpdatedByUserInfo =
      CreateCommunityPostMutation.UpdatedByUserInfo.invoke(reader)
}
