/*
 * Maps a response object into SearchCommunityPostsByUserIdQuery.SearchCommunityPostsByUserId by
 * handing the reader straight to its constructor.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchCommunityPostsByUserIdMapper : ResponseFieldMapper<SearchCommunityPostsByUserIdQuery.SearchCommunityPostsByUserId> {
  override fun map(responseReader: ResponseReader) =
      SearchCommunityPostsByUserIdQuery.SearchCommunityPostsByUserId(responseReader)
}
