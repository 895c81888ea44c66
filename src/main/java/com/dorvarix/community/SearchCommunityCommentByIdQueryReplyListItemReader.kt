/*
 * Builds one List1 from the reader of a single nested object by forwarding to List1's invoke.
 * ReplyListReader calls it for each list element.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchCommunityCommentByIdQueryReplyListItemReader : (ResponseReader) ->
    SearchCommunityCommentByIdQuery.List1  {
  override fun invoke(reader: ResponseReader): SearchCommunityCommentByIdQuery.List1 {
    return SearchCommunityCommentByIdQuery.List1.invoke(reader)
  }
}
