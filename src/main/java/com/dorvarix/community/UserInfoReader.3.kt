/*
 * Same delegation to UserInfo.invoke as UserInfoMapper, but shaped as a Function1 object instead
 * of a mapper class.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.UserInfo

internal object UserInfoReader : Function1<ResponseReader, UserInfo> {
  public override fun invoke(reader: ResponseReader): UserInfo = UserInfo.invoke(reader)
}
