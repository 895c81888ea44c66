/*
 * Mapper for the SearchCommunityPostsByTagAndSubtagId result: each map call hands the
 * ResponseReader to SearchCommunityPostsByTagAndSubtagId.invoke and returns the object it builds,
 * keeping no state of its own between calls.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.SearchCommunityPostsByTagAndSubtagId

public class SearchCommunityPostsByTagAndSubtagIdMapper : ResponseFieldMapper<SearchCommunityPostsByTagAndSubtagId> {
  public override fun map(responseReader: ResponseReader): SearchCommunityPostsByTagAndSubtagId =
      SearchCommunityPostsByTagAndSubtagId.invoke(responseReader)
}
