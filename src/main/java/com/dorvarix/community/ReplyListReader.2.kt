/*
 * Function object that builds a non-null List from an object reader by calling List.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReplyListReader : Function1<ResponseReader, UpdateCommunityCommentMutation.List> {
  override fun invoke(reader: ResponseReader): UpdateCommunityCommentMutation.List = UpdateCommunityCommentMutation.List.invoke(reader)}
