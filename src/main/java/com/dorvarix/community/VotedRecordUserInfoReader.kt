/*
 * Wraps UserInfo.invoke as a plain function object that builds a UserInfo from a ResponseReader,
 * for readers that take a function rather than a mapper.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object VotedRecordUserInfoReader : Function1<ResponseReader, com.dorvarix.community.CreateCommunityPostMutation.UserInfo> {
  override fun invoke(reader: ResponseReader): com.dorvarix.community.CreateCommunityPostMutation.UserInfo =
      CreateCommunityPostMutation.UserInfo.invoke(reader)
}
