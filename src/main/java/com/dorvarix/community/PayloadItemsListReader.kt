/*
 * Reads one list entry as an object, using PayloadItemReader to turn that entry's nested reader
 * into an Item.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PayloadItemsListReader: Function1<ResponseReader.ListItemReader, GetCommunityPostByPostIdQuery.Item> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): GetCommunityPostByPostIdQuery.Item =
      listItemReader.readObject(PayloadItemReader)
}
