/*
 * Maps a response object into SearchCommunityPostsByUserIdQuery.UserInfo by handing the reader to
 * its constructor.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserInfoMapper : ResponseFieldMapper<SearchCommunityPostsByUserIdQuery.UserInfo> {
  override fun map(responseReader: ResponseReader) = SearchCommunityPostsByUserIdQuery.UserInfo(responseReader)
}
