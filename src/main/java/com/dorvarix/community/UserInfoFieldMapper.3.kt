/*
 * Lets Apollo build a UserInfo object from a response by forwarding the ResponseReader to its
 * generated invoke parser.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserInfoFieldMapper : ResponseFieldMapper<SearchCommunityPostsQuery.UserInfo> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostsQuery.UserInfo =
      SearchCommunityPostsQuery.UserInfo.invoke(responseReader)
}
