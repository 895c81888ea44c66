/*
 * Satisfies ResponseFieldMapper for CreatedByUserInfo by passing the whole read to that type's
 * companion invoke; the mapper reads no fields itself.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CreatedByUserInfoMapper : ResponseFieldMapper<SearchCommunityTagDetailQuery.CreatedByUserInfo> {
  override fun map(responseReader: ResponseReader):
      SearchCommunityTagDetailQuery.CreatedByUserInfo = SearchCommunityTagDetailQuery.CreatedByUserInfo.invoke(responseReader)
}
