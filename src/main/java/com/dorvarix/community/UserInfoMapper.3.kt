/*
 * ResponseFieldMapper for UserInfo with no fields; map forwards the ResponseReader to
 * UserInfo.invoke and returns what it builds.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.UserInfo

public class UserInfoMapper : ResponseFieldMapper<UserInfo> {
  public override fun map(responseReader: ResponseReader): UserInfo = UserInfo.invoke(responseReader)
}
