/*
 * Reads one element of a reply list by opening it as an object and handing it to ReplyListReader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object ReplyListItemReader : Function1<ListItemReader, UpdateCommunityCommentMutation.List?> {
  override fun invoke(reader: ListItemReader): UpdateCommunityCommentMutation.List? = reader.readObject<UpdateCommunityCommentMutation.List> (ReplyListReader)}
