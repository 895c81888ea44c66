/*
 * Maps a response reader to a Payload through ResponseFieldMapper, delegating all parsing to
 * Payload.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PayloadMapper : ResponseFieldMapper<UpdateCommunityCommentMutation.Payload?> {
  override fun map(responseReader: ResponseReader): UpdateCommunityCommentMutation.Payload? =
      UpdateCommunityCommentMutation.Payload.invoke(responseReader)
}
