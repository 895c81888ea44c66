/*
 * Adapts Payload parsing to Apollo's ResponseFieldMapper interface; map keeps no state and passes
 * the whole reader on to Payload's invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PayloadMapper : ResponseFieldMapper<SearchCommunityPostsByUserIdQuery.Payload> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostsByUserIdQuery.Payload =
      SearchCommunityPostsByUserIdQuery.Payload.invoke(responseReader)
}
