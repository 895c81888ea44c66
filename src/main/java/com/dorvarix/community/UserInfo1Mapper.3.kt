/*
 * Maps a response object into SearchCommunityPostsByUserIdQuery.UserInfo1 by handing the reader to
 * its constructor.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserInfo1Mapper : ResponseFieldMapper<SearchCommunityPostsByUserIdQuery.UserInfo1> {
  override fun map(responseReader: ResponseReader) = SearchCommunityPostsByUserIdQuery.UserInfo1(responseReader)
}
