/*
 * Reads one element of a List-typed array: readObject opens the element and ReplyListReader builds
 * the List from it.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

object ReplyListItemReader : Function1<ResponseReader.ListItemReader, CreateCommunityCommentMutation.List> {
  override fun invoke(reader: ResponseReader.ListItemReader): CreateCommunityCommentMutation.List =
      reader.readObject(ReplyListReader)
}
