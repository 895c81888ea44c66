/*
 * Adapts Media parsing to Apollo's ResponseFieldMapper interface by handing the given reader
 * directly to Media's invoke, keeping no state of its own.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MediaMapper : ResponseFieldMapper<SearchCommunityPostsByUserIdQuery.Media> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostsByUserIdQuery.Media =
      SearchCommunityPostsByUserIdQuery.Media.invoke(responseReader)
}
