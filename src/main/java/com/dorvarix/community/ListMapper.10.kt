/*
 * Maps a response reader to a List object through ResponseFieldMapper, delegating parsing to
 * UpdateCommunityCommentMutation.List.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ListMapper : ResponseFieldMapper<UpdateCommunityCommentMutation.List?> {
  override fun map(responseReader: ResponseReader): UpdateCommunityCommentMutation.List? =
      UpdateCommunityCommentMutation.List.invoke(responseReader)
}
