/*
 * Maps a response reader to a UserInfo1 by passing it to UserInfo1's invoke, so this mapper adds
 * no field handling of its own.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostBySynonymQuery.UserInfo1

class UserInfo1FieldMapper : ResponseFieldMapper<UserInfo1?> {
  override fun map(responseReader: ResponseReader): UserInfo1? = UserInfo1.invoke(responseReader)
}
