/*
 * Adapts MainTag parsing to Apollo's ResponseFieldMapper interface; map does no reading itself and
 * passes the whole reader to MainTag's invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MainTagMapper : ResponseFieldMapper<SearchCommunityPostsByUserIdQuery.MainTag> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostsByUserIdQuery.MainTag =
      SearchCommunityPostsByUserIdQuery.MainTag.invoke(responseReader)
}
