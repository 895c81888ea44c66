/*
 * Adapts the Apollo ResponseFieldMapper interface for CategoryInfo. It hands the reader straight
 * to CategoryInfo's companion invoke and adds no logic of its own.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoryInfoMapper : ResponseFieldMapper<SearchCommunityTagDetailQuery.CategoryInfo> {
  override fun map(responseReader: ResponseReader):
      SearchCommunityTagDetailQuery.CategoryInfo = SearchCommunityTagDetailQuery.CategoryInfo.invoke(responseReader)
}
