/*
 * Gives UpdatedByUserInfo a ResponseFieldMapper so Apollo can map it; map only forwards the reader
 * to UpdatedByUserInfo's invoke and returns its result.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UpdatedByUserInfoMapper : ResponseFieldMapper<SearchCommunityTagsQuerysearchCommunityTagsQuery.UpdatedByUserInfo> {
  override fun map(reader: ResponseReader): SearchCommunityTagsQuerysearchCommunityTagsQuery.UpdatedByUserInfo {
    return SearchCommunityTagsQuerysearchCommunityTagsQuery.UpdatedByUserInfo.invoke(reader)
  }
}
