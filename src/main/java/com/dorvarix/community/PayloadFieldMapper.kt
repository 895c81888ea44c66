/*
 * Adapts Payload parsing to the ResponseFieldMapper interface: map passes the reader unchanged to
 * Payload's companion invoke and returns its result.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PayloadFieldMapper : ResponseFieldMapper<GetCommunityPostByPostIdQuery.Payload> {
  override fun map(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.Payload {
    return GetCommunityPostByPostIdQuery.Payload.invoke(responseReader)
  }
}
