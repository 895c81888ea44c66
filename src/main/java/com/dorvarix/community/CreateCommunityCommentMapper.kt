/*
 * Gives Apollo a response-field mapper for CreateCommunityComment; map hands the reader straight
 * to that type's invoke and does no reading itself.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CreateCommunityCommentMapper : ResponseFieldMapper<CreateCommunityCommentMutation.CreateCommunityComment> {
  override fun map(responseReader: ResponseReader) =
      CreateCommunityCommentMutation.CreateCommunityComment.invoke(responseReader)
}
