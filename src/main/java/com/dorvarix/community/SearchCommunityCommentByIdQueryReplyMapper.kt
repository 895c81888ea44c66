/*
 * Implements ResponseFieldMapper for Reply by passing the response reader directly to Reply's
 * invoke. It keeps no state and reads nothing itself.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchCommunityCommentByIdQueryReplyMapper : ResponseFieldMapper<SearchCommunityCommentByIdQuery.Reply>  {
  override fun map(responseReader: ResponseReader): SearchCommunityCommentByIdQuery.Reply {
    return SearchCommunityCommentByIdQuery.Reply.invoke(responseReader)
  }
}
