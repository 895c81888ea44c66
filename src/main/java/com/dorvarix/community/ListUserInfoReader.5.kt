/*
 * Function object that builds a UserInfo1 from a nested response reader by calling
 * UserInfo1.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListUserInfoReader : Function1<ResponseReader, UpdateCommunityCommentMutation.UserInfo1?> {
  override fun invoke(reader: ResponseReader): UpdateCommunityCommentMutation.UserInfo1 = UpdateCommunityCommentMutation.UserInfo1.invoke(reader)}
