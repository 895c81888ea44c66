/*
 * Function-object form of SearchCommunityPostsBySynonym's invoke that forwards the reader
 * unchanged, so the search result can be read wherever a nested-object reader lambda is expected.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchCommunityPostsBySynonymReader :
        Function1<ResponseReader, SearchCommunityPostBySynonymQuery.SearchCommunityPostsBySynonym>
        {
  override fun invoke(reader: ResponseReader):
      SearchCommunityPostBySynonymQuery.SearchCommunityPostsBySynonym
      = SearchCommunityPostBySynonymQuery.SearchCommunityPostsBySynonym.invoke(reader)
}
