/*
 * Builds a List from an object-level reader by delegating to List's invoke; ReplyListItemReader
 * uses it for each array element.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

object ReplyListReader : Function1<ResponseReader, CreateCommunityCommentMutation.List> {
  override fun invoke(reader: ResponseReader): CreateCommunityCommentMutation.List =
      CreateCommunityCommentMutation.List.invoke(reader)
}
