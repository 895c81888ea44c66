/*
 * Reads one element of an Item list: the list-item reader opens the element as an object and
 * PayloadItemReader builds the Item.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

object PayloadItemsReader : Function1<ResponseReader.ListItemReader, CreateCommunityCommentMutation.Item> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      CreateCommunityCommentMutation.Item = reader.readObject(PayloadItemReader)
}
