/*
 * Function object that builds a Reply from a nested response reader by calling Reply.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemReplyReader : Function1<ResponseReader, UpdateCommunityCommentMutation.Reply?> {
  override fun invoke(reader: ResponseReader): UpdateCommunityCommentMutation.Reply = UpdateCommunityCommentMutation.Reply.invoke(reader)}
