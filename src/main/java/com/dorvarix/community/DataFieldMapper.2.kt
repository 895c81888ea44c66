/*
 * Adapts the generated query's Data parser to Apollo's ResponseFieldMapper interface by handing
 * the reader straight to Data.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<SearchCommunityPostsQuery.Data> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostsQuery.Data =
      SearchCommunityPostsQuery.Data.invoke(responseReader)
}
