/*
 * Implements ResponseFieldMapper for UserInfo1 by forwarding the response reader to UserInfo1's
 * invoke. It has no state, so instances are interchangeable.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchCommunityCommentByIdQueryUserInfo1Mapper : ResponseFieldMapper<SearchCommunityCommentByIdQuery.UserInfo1>  {
  override fun map(responseReader: ResponseReader): SearchCommunityCommentByIdQuery.UserInfo1 {
    return SearchCommunityCommentByIdQuery.UserInfo1.invoke(responseReader)
  }
}
