/*
 * Function object that turns a response reader into a UserInfo by calling the UserInfo constructor
 * with it.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserInfoReader : Function1<ResponseReader, GetCommunityPostByPostIdQuery.UserInfo> {
  override operator fun invoke(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.UserInfo =
      GetCommunityPostByPostIdQuery.UserInfo(responseReader)}
