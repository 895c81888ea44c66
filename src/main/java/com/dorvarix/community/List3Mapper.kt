/*
 * Adapts SearchCommunityPostsByUserIdQuery.List3 parsing to Apollo's ResponseFieldMapper interface
 * by handing the given reader straight to List3's invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class List3Mapper : ResponseFieldMapper<SearchCommunityPostsByUserIdQuery.List3> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostsByUserIdQuery.List3 =
      SearchCommunityPostsByUserIdQuery.List3.invoke(responseReader)
}
