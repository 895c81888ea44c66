/*
 * Adapts Data parsing to the ResponseFieldMapper interface, passing the reader straight to
 * Data.invoke and returning its result.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<UpdateCommunityCommentMutation.Data?> {
  override fun map(responseReader: ResponseReader): UpdateCommunityCommentMutation.Data? =
      UpdateCommunityCommentMutation.Data.invoke(responseReader)
}
