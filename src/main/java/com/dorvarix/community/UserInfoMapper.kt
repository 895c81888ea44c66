/*
 * Response-field mapper for UserInfo; map forwards the reader to UserInfo's invoke, the same call
 * ItemUserInfoReader makes as a function.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserInfoMapper : ResponseFieldMapper<CreateCommunityCommentMutation.UserInfo> {
  override fun map(responseReader: ResponseReader) =
      CreateCommunityCommentMutation.UserInfo.invoke(responseReader)
}
