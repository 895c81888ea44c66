/*
 * Builds one Item from an object-level reader via Item's invoke; PayloadItemsReader passes it to
 * readObject for each list element.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

object PayloadItemReader : Function1<ResponseReader, CreateCommunityCommentMutation.Item> {
  override fun invoke(reader: ResponseReader): CreateCommunityCommentMutation.Item =
      CreateCommunityCommentMutation.Item.invoke(reader)
}
