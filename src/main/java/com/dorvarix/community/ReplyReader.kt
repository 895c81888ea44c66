/*
 * Function object that builds a Reply from an object-level reader by delegating to Reply's invoke,
 * for callers wanting a lambda.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

object ReplyReader : Function1<ResponseReader, CreateCommunityCommentMutation.Reply> {
  override fun invoke(reader: ResponseReader): CreateCommunityCommentMutation.Reply =
      CreateCommunityCommentMutation.Reply.invoke(reader)
}
