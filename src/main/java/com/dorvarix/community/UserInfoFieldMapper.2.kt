/*
 * Maps a response reader to a UserInfo by passing it to UserInfo's invoke, so this mapper adds no
 * field handling of its own.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostBySynonymQuery.UserInfo

class UserInfoFieldMapper : ResponseFieldMapper<UserInfo?> {
  override fun map(responseReader: ResponseReader): UserInfo? = UserInfo.invoke(responseReader)
}
