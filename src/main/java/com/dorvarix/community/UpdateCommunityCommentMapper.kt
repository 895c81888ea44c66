/*
 * Maps a response reader to the UpdateCommunityComment result object through ResponseFieldMapper,
 * delegating all field reading to UpdateCommunityComment.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UpdateCommunityCommentMapper :
    ResponseFieldMapper<UpdateCommunityCommentMutation.UpdateCommunityComment?> {
  override
      fun map(responseReader: ResponseReader): UpdateCommunityCommentMutation.UpdateCommunityComment?
      = UpdateCommunityCommentMutation.UpdateCommunityComment.invoke(responseReader)
}
