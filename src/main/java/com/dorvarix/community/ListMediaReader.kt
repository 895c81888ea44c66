/*
 * Function-object form of Media's invoke that forwards the reader unchanged, so it can serve
 * wherever a nested-object reader lambda is expected.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListMediaReader :
        Function1<ResponseReader, SearchCommunityPostBySynonymQuery.Media> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostBySynonymQuery.Media =
      SearchCommunityPostBySynonymQuery.Media.invoke(reader)
}
