/*
 * Maps a response reader to a Reply through ResponseFieldMapper, delegating all parsing to
 * Reply.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReplyMapper : ResponseFieldMapper<UpdateCommunityCommentMutation.Reply?> {
  override fun map(responseReader: ResponseReader): UpdateCommunityCommentMutation.Reply? =
      UpdateCommunityCommentMutation.Reply.invoke(responseReader)
}
