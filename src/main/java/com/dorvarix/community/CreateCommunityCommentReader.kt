/*
 * Singleton function object that forwards a ResponseReader to CreateCommunityComment's invoke and
 * returns the comment that call builds, adding no logic.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

object CreateCommunityCommentReader : Function1<ResponseReader, CreateCommunityCommentMutation.CreateCommunityComment> {
  override fun invoke(reader: ResponseReader): CreateCommunityCommentMutation.CreateCommunityComment =
      CreateCommunityCommentMutation.CreateCommunityComment.invoke(reader)
}
