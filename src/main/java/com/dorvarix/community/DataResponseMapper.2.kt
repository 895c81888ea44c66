/*
 * Builds a non-null Data from a response reader by delegating to Data.invoke, exposed through the
 * ResponseFieldMapper interface.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataResponseMapper : ResponseFieldMapper<UpdateCommunityCommentMutation.Data> {
  override fun map(responseReader: ResponseReader): UpdateCommunityCommentMutation.Data =
      UpdateCommunityCommentMutation.Data.invoke(responseReader)
}
