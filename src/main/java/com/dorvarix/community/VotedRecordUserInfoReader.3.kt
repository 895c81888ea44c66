/*
 * Reads a voted record's user info as UserInfo1 by handing the same reader to UserInfo1's invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostBySynonymQuery.UserInfo1

object VotedRecordUserInfoReader : Function1<ResponseReader, UserInfo1?> {
  override fun invoke(reader: ResponseReader): UserInfo1? = UserInfo1.invoke(reader)
}
