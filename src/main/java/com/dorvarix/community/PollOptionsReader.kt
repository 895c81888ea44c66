/*
 * Reads one element of the poll's Option list by handing the entry to readObject, which parses the
 * nested object through PollOptionReader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PollOptionsReader : Function1<ResponseReader.ListItemReader, com.dorvarix.community.CreateCommunityPostMutation.Option?> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): com.dorvarix.community.CreateCommunityPostMutation.Option? =
      listItemReader.readObject<com.dorvarix.community.CreateCommunityPostMutation.Option>(PollOptionReader)
}
