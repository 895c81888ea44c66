/*
 * Lets Apollo parse a List object by passing the ResponseReader straight to
 * SearchCommunityPostsQuery.List's invoke factory, with no extra logic.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ListMapper : ResponseFieldMapper<SearchCommunityPostsQuery.List> {
  override fun map(responseReader: ResponseReader) = SearchCommunityPostsQuery.List.invoke(responseReader)
}
