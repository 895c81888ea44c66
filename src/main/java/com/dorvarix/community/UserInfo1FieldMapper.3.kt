/*
 * Lets Apollo build a UserInfo1 object from a response by forwarding the ResponseReader to its
 * generated invoke parser.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserInfo1FieldMapper : ResponseFieldMapper<SearchCommunityPostsQuery.UserInfo1> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostsQuery.UserInfo1 =
      SearchCommunityPostsQuery.UserInfo1.invoke(responseReader)
}
