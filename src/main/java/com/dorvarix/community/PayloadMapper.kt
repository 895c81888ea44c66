/*
 * Response-field mapper for Payload; map forwards the reader to Payload's invoke, matching what
 * CreateCommunityCommentPayloadReader does as a function object.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PayloadMapper : ResponseFieldMapper<CreateCommunityCommentMutation.Payload> {
  override fun map(responseReader: ResponseReader) =
      CreateCommunityCommentMutation.Payload.invoke(responseReader)
}
