/*
 * Reads one list element as an Option by passing PollOptionReader to the element's readObject.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PollOptionListReader : Function1<ResponseReader.ListItemReader, SearchCommunityPostBySynonymQuery.Option> {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchCommunityPostBySynonymQuery.Option = reader.readObject(PollOptionReader)
}
