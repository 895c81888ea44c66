/*
 * Adapts SubTag to Apollo's ResponseFieldMapper; ListSubTagObjectReader builds SubTag through the
 * same companion invoke for array elements.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubTagMapper : ResponseFieldMapper<SearchTagsByRecommendListIdQuery.SubTag> {
  override fun map(responseReader: ResponseReader): SearchTagsByRecommendListIdQuery.SubTag {
      return SearchTagsByRecommendListIdQuery.SubTag.invoke(responseReader)
  }
}
