/*
 * Function object that parses a UserInfo1 from a response reader by delegating to UserInfo1's
 * companion invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object VotedRecordUserInfoReader: Function1<ResponseReader, GetCommunityPostByPostIdQuery.UserInfo1> {
  override fun invoke(reader: ResponseReader): GetCommunityPostByPostIdQuery.UserInfo1 =
      GetCommunityPostByPostIdQuery.UserInfo1.invoke(reader)
}
