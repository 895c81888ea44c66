/*
 * Reads one element of a list of List1 objects. readObject on the list-item reader opens that
 * element as an object and passes its reader to ReplyListItemReader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchCommunityCommentByIdQueryReplyListReader : (ResponseReader.ListItemReader) ->
    SearchCommunityCommentByIdQuery.List1  {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchCommunityCommentByIdQuery.List1 {
    return reader.readObject<SearchCommunityCommentByIdQuery.List1> {
      SearchCommunityCommentByIdQueryReplyListItemReader.invoke(it)
    }
  }
}
