/*
 * Maps a response reader to a UserInfo through ResponseFieldMapper, delegating all parsing to
 * UserInfo.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserInfoMapper : ResponseFieldMapper<UpdateCommunityCommentMutation.UserInfo?> {
  override fun map(responseReader: ResponseReader): UpdateCommunityCommentMutation.UserInfo? =
      UpdateCommunityCommentMutation.UserInfo.invoke(responseReader)
}
