/*
 * Lets Apollo parse a List1 object by passing the ResponseReader straight to
 * SearchCommunityPostsQuery.List1's invoke factory, with no extra logic.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class List1Mapper : ResponseFieldMapper<SearchCommunityPostsQuery.List1> {
  override fun map(responseReader: ResponseReader) = SearchCommunityPostsQuery.List1.invoke(responseReader)
}
