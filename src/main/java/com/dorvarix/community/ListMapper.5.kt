/*
 * Apollo mapper for the query's List type. The name is spelled out in full so it is not read as
 * Kotlin's List collection.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ListMapper : ResponseFieldMapper<SearchCommunityPostsByTagAndSubtagIdQuery.List> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostsByTagAndSubtagIdQuery.List =
      SearchCommunityPostsByTagAndSubtagIdQuery.List.invoke(responseReader)
}
