/*
 * Response-field mapper for the mutation's Data root; map forwards the reader to Data's invoke, so
 * all parsing rules live there.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<CreateCommunityCommentMutation.Data> {
  override fun map(responseReader: ResponseReader) =
      CreateCommunityCommentMutation.Data.invoke(responseReader)
}
