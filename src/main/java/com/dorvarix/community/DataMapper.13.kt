/*
 * Adapts the query's top-level Data type to Apollo's ResponseFieldMapper; the whole parse happens
 * inside Data's companion invoke, which receives the reader unchanged.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<SearchTagsByRecommendListIdQuery.Data> {
  override fun map(responseReader: ResponseReader): SearchTagsByRecommendListIdQuery.Data {
      return SearchTagsByRecommendListIdQuery.Data.invoke(responseReader)
  }
}
