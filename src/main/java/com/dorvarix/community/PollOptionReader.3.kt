/*
 * Builds an Option from an object reader, and PollOptionListReader calls it for each list element.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PollOptionReader : Function1<ResponseReader, SearchCommunityPostBySynonymQuery.Option> {
  override fun invoke(reader: ResponseReader) = SearchCommunityPostBySynonymQuery.Option.invoke(reader)
}
