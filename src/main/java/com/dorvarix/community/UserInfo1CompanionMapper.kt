/*
 * Exposes UserInfo1.invoke as an Apollo ResponseFieldMapper, so code that takes a mapper can build
 * a UserInfo1 from a ResponseReader passed in.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object UserInfo1CompanionMapper : ResponseFieldMapper<CreateCommunityPostMutation.UserInfo1> {
  override fun map(reader: ResponseReader): com.dorvarix.community.CreateCommunityPostMutation.UserInfo1 =
      CreateCommunityPostMutation.UserInfo1.invoke(reader)
}
