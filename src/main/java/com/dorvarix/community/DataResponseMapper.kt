/*
 * Another mapper for the mutation's Data root, making the same call as DataMapper: the reader goes
 * straight to Data's invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataResponseMapper : ResponseFieldMapper<CreateCommunityCommentMutation.Data> {
  override fun map(responseReader: ResponseReader) =
      CreateCommunityCommentMutation.Data.invoke(responseReader)
}
