/*
 * Reads one Item list element by opening it as an object and handing it to PayloadItemReader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object PayloadItemsReader : Function1<ListItemReader, UpdateCommunityCommentMutation.Item?> {
  override fun invoke(reader: ListItemReader): UpdateCommunityCommentMutation.Item? = reader.readObject<UpdateCommunityCommentMutation.Item> (PayloadItemReader)}
