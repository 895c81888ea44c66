package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts ResponseFieldMapper to List2 by passing the response reader unchanged to List2's invoke,
 * which builds the value from the current response object.
 */
class List2Mapper : ResponseFieldMapper<SearchCommunityPostBySynonymQuery.List2> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostBySynonymQuery.List2 =
      SearchCommunityPostBySynonymQuery.List2.invoke(responseReader)
}
