/*
 * Function-object form of File's invoke that forwards the reader unchanged, so it can serve
 * wherever a nested-object reader lambda is expected.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListFileReader : Function1<ResponseReader, SearchCommunityPostBySynonymQuery.File> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostBySynonymQuery.File =
      SearchCommunityPostBySynonymQuery.File.invoke(reader)
}
