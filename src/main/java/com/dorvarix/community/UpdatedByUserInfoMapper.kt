/*
 * Maps a response reader to an UpdatedByUserInfo through that type's invoke factory; here map
 * declares a non-null return type.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UpdatedByUserInfoMapper : ResponseFieldMapper<SearchCommunityPostsQuery.UpdatedByUserInfo> {
  override fun map(reader: ResponseReader): SearchCommunityPostsQuery.UpdatedByUserInfo =
      SearchCommunityPostsQuery.UpdatedByUserInfo.invoke(reader)
}
