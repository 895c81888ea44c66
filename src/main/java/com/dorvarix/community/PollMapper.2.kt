/*
 * Adapts Poll parsing to Apollo's ResponseFieldMapper interface by handing the given reader
 * directly to Poll's invoke, keeping no state of its own.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PollMapper : ResponseFieldMapper<SearchCommunityPostsByUserIdQuery.Poll> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostsByUserIdQuery.Poll =
      SearchCommunityPostsByUserIdQuery.Poll.invoke(responseReader)
}
