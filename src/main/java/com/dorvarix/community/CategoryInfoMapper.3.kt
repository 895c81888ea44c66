/*
 * Adapts Apollo's ResponseFieldMapper interface to CategoryInfo by handing the given
 * ResponseReader unchanged to CategoryInfo's own invoke, which builds the value.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoryInfoMapper : ResponseFieldMapper<SearchCommunityPostBySynonymQuery.CategoryInfo> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostBySynonymQuery.CategoryInfo =
      SearchCommunityPostBySynonymQuery.CategoryInfo.invoke(responseReader)
}
