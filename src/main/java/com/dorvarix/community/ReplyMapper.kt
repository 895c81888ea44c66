/*
 * Response-field mapper for Reply; map forwards the reader to Reply's invoke and returns the
 * result without further processing.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReplyMapper : ResponseFieldMapper<CreateCommunityCommentMutation.Reply> {
  override fun map(responseReader: ResponseReader) = CreateCommunityCommentMutation.Reply.invoke(responseReader)
}
