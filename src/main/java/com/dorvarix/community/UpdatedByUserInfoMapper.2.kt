/*
 * Adapts UpdatedByUserInfo parsing to ResponseFieldMapper by passing the reader to
 * UpdatedByUserInfo's companion invoke. It has the same shape as CreatedByUserInfoMapper.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UpdatedByUserInfoMapper : ResponseFieldMapper<SearchCommunityTagDetailQuery.UpdatedByUserInfo> {
  override fun map(responseReader: ResponseReader):
      SearchCommunityTagDetailQuery.UpdatedByUserInfo = SearchCommunityTagDetailQuery.UpdatedByUserInfo.invoke(responseReader)
}
