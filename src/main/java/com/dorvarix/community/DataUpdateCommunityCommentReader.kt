/*
 * Function object used as a reader callback, building an UpdateCommunityComment from the given
 * reader via UpdateCommunityComment.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataUpdateCommunityCommentReader : Function1<ResponseReader, UpdateCommunityCommentMutation.UpdateCommunityComment?> {
  override fun invoke(reader: ResponseReader): UpdateCommunityCommentMutation.UpdateCommunityComment = UpdateCommunityCommentMutation.UpdateCommunityComment.invoke(reader)}
