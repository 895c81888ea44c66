/*
 * Adapts SearchCommunityPostsByUserIdQuery.List2 parsing to Apollo's ResponseFieldMapper interface
 * by handing the given reader straight to List2's invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class List2Mapper : ResponseFieldMapper<SearchCommunityPostsByUserIdQuery.List2> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostsByUserIdQuery.List2 =
      SearchCommunityPostsByUserIdQuery.List2.invoke(responseReader)
}
