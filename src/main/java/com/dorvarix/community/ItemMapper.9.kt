/*
 * Maps a response reader to an Item through the ResponseFieldMapper interface, delegating all
 * parsing to Item.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemMapper : ResponseFieldMapper<UpdateCommunityCommentMutation.Item?> {
  override fun map(responseReader: ResponseReader): UpdateCommunityCommentMutation.Item? =
      UpdateCommunityCommentMutation.Item.invoke(responseReader)
}
