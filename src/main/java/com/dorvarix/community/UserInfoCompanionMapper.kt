/*
 * Exposes UserInfo.invoke as an Apollo ResponseFieldMapper, so code that takes a mapper can build
 * a UserInfo from a ResponseReader passed in.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object UserInfoCompanionMapper : ResponseFieldMapper<CreateCommunityPostMutation.UserInfo> {
  override fun map(reader: ResponseReader): com.dorvarix.community.CreateCommunityPostMutation.UserInfo =
      CreateCommunityPostMutation.UserInfo.invoke(reader)
}
