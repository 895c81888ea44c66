/*
 * Function object turning an object-level reader into a UserInfo, not UserInfo1, by delegating to
 * UserInfo's invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

object ItemUserInfoReader : Function1<ResponseReader, CreateCommunityCommentMutation.UserInfo> {
  override fun invoke(reader: ResponseReader): CreateCommunityCommentMutation.UserInfo =
      CreateCommunityCommentMutation.UserInfo.invoke(reader)
}
