/*
 * Lets Apollo parse a main tag object into SearchCommunityPostsQuery.MainTag by passing the
 * ResponseReader to MainTag's invoke factory.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MainTagMapper : ResponseFieldMapper<SearchCommunityPostsQuery.MainTag> {
  override fun map(responseReader: ResponseReader) = SearchCommunityPostsQuery.MainTag.invoke(responseReader)
}
