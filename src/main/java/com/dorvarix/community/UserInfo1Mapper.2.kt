/*
 * ResponseFieldMapper for UserInfo1 with no fields; map forwards the ResponseReader to
 * UserInfo1.invoke and returns what it builds.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.UserInfo1

public class UserInfo1Mapper : ResponseFieldMapper<UserInfo1> {
  public override fun map(responseReader: ResponseReader): UserInfo1 = UserInfo1.invoke(responseReader)
}
