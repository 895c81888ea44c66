/*
 * ResponseFieldMapper for Payload whose map passes the reader to Payload.invoke, matching what
 * CREATECOMMUNITYPOSTPAYLOADREADER does as a lambda.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.CreateCommunityPostMutation.Payload

class PayloadMapper : ResponseFieldMapper<Payload> {
  override fun map(responseReader: ResponseReader): Payload = Payload.invoke(responseReader)
}
