/*
 * Lets Apollo parse a List2 object by passing the ResponseReader straight to
 * SearchCommunityPostsQuery.List2's invoke factory, with no extra logic.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class List2Mapper : ResponseFieldMapper<SearchCommunityPostsQuery.List2> {
  override fun map(responseReader: ResponseReader) = SearchCommunityPostsQuery.List2.invoke(responseReader)
}
