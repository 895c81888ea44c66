/*
 * Function-object form of Poll's invoke that forwards the reader unchanged, so it can serve
 * wherever a nested-object reader lambda is expected.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListPollReader : Function1<ResponseReader, SearchCommunityPostBySynonymQuery.Poll> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostBySynonymQuery.Poll =
      SearchCommunityPostBySynonymQuery.Poll.invoke(reader)
}
