/*
 * Adapts CategoryInfo's companion invoke to Apollo's ResponseFieldMapper, passing the reader
 * through unchanged and adding no parsing of its own.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoryInfoMapper : ResponseFieldMapper<SearchTagsByRecommendListIdQuery.CategoryInfo> {
  override fun map(responseReader: ResponseReader): SearchTagsByRecommendListIdQuery.CategoryInfo {
      return SearchTagsByRecommendListIdQuery.CategoryInfo.invoke(responseReader)
  }
}
