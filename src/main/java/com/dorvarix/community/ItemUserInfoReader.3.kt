/*
 * Function object that builds a UserInfo from a nested response reader by calling UserInfo.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemUserInfoReader : Function1<ResponseReader, UpdateCommunityCommentMutation.UserInfo?> {
  override fun invoke(reader: ResponseReader): UpdateCommunityCommentMutation.UserInfo = UpdateCommunityCommentMutation.UserInfo.invoke(reader)}
