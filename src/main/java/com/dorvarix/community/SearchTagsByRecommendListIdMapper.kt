/*
 * Adapts SearchTagsByRecommendListId to Apollo's ResponseFieldMapper; the same construction is
 * reachable as a lambda through DataSearchTagsReader, since both call its companion invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchTagsByRecommendListIdMapper : ResponseFieldMapper<SearchTagsByRecommendListIdQuery.SearchTagsByRecommendListId> {
  override fun map(responseReader: ResponseReader): SearchTagsByRecommendListIdQuery.SearchTagsByRecommendListId {
      return SearchTagsByRecommendListIdQuery.SearchTagsByRecommendListId.invoke(responseReader)
  }
}
