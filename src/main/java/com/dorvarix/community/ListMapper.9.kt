/*
 * Adapts the query's List type to Apollo's ResponseFieldMapper by delegating straight to List's
 * companion invoke, so this class holds no parsing logic.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ListMapper : ResponseFieldMapper<SearchTagsByRecommendListIdQuery.List> {
  override fun map(responseReader: ResponseReader): SearchTagsByRecommendListIdQuery.List {
      return SearchTagsByRecommendListIdQuery.List.invoke(responseReader)
  }
}
