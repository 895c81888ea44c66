/*
 * Reads one element of an Item1 list by handing the entry to readObject, which parses the nested
 * object through Payload1ItemReader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object Payload1ItemsReader : Function1<ResponseReader.ListItemReader, com.dorvarix.community.CreateCommunityPostMutation.Item1?> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): com.dorvarix.community.CreateCommunityPostMutation.Item1? =
      listItemReader.readObject<com.dorvarix.community.CreateCommunityPostMutation.Item1>(Payload1ItemReader)
}
