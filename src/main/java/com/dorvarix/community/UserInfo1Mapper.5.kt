/*
 * Maps a response reader to a UserInfo1 through ResponseFieldMapper, delegating all parsing to
 * UserInfo1.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserInfo1Mapper : ResponseFieldMapper<UpdateCommunityCommentMutation.UserInfo1?> {
  override fun map(responseReader: ResponseReader): UpdateCommunityCommentMutation.UserInfo1? =
      UpdateCommunityCommentMutation.UserInfo1.invoke(responseReader)
}
