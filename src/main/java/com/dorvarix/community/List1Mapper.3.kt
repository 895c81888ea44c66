/*
 * Adapts SearchCommunityPostsByUserIdQuery.List1 parsing to Apollo's ResponseFieldMapper interface
 * by handing the given reader straight to List1's invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class List1Mapper : ResponseFieldMapper<SearchCommunityPostsByUserIdQuery.List1> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostsByUserIdQuery.List1 =
      SearchCommunityPostsByUserIdQuery.List1.invoke(responseReader)
}
