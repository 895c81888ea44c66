/*
 * Function object turning an object-level reader into a UserInfo1, not UserInfo, by delegating to
 * UserInfo1's invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

object ListUserInfoReader : Function1<ResponseReader, CreateCommunityCommentMutation.UserInfo1> {
  override fun invoke(reader: ResponseReader): CreateCommunityCommentMutation.UserInfo1 =
      CreateCommunityCommentMutation.UserInfo1.invoke(reader)
}
