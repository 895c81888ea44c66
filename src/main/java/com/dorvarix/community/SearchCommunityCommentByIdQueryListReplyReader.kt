/*
 * Turns a ResponseReader into a Reply by delegating to Reply's invoke, so it fits wherever a
 * (ResponseReader) -> Reply function is expected.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchCommunityCommentByIdQueryListReplyReader : (ResponseReader) ->
    SearchCommunityCommentByIdQuery.Reply  {
  override fun invoke(reader: ResponseReader): SearchCommunityCommentByIdQuery.Reply {
    return SearchCommunityCommentByIdQuery.Reply.invoke(reader)
  }
}
