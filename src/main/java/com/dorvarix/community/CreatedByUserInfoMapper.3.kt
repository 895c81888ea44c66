/*
 * Adapts CreatedByUserInfo's companion invoke to Apollo's ResponseFieldMapper, so all field
 * parsing stays in that type and this class only forwards the reader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CreatedByUserInfoMapper : ResponseFieldMapper<SearchTagsByRecommendListIdQuery.CreatedByUserInfo> {
  override fun map(responseReader: ResponseReader): SearchTagsByRecommendListIdQuery.CreatedByUserInfo {
      return SearchTagsByRecommendListIdQuery.CreatedByUserInfo.invoke(responseReader)
  }
}
