/*
 * Reads one list entry as an object and parses its nested reader into an Option with
 * PollOptionReader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PollOptionsListReader: Function1<ResponseReader.ListItemReader, GetCommunityPostByPostIdQuery.Option> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): GetCommunityPostByPostIdQuery.Option = listItemReader.readObject(PollOptionReader)
}
