/*
 * Response-field mapper for UserInfo1; map forwards the reader to UserInfo1's invoke, the same
 * call ListUserInfoReader makes as a function.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserInfo1Mapper : ResponseFieldMapper<CreateCommunityCommentMutation.UserInfo1> {
  override fun map(responseReader: ResponseReader) =
      CreateCommunityCommentMutation.UserInfo1.invoke(responseReader)
}
