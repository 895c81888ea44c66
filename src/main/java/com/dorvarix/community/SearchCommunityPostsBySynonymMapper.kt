/*
 * Maps a response reader to a SearchCommunityPostsBySynonym value by delegating to its invoke,
 * narrowing the mapper's Any result type.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchCommunityPostsBySynonymMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostBySynonymQuery.SearchCommunityPostsBySynonym {
     return SearchCommunityPostBySynonymQuery.SearchCommunityPostsBySynonym.invoke(responseReader)
  }
}
