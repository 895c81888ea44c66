/*
 * Lets Apollo parse a file object into SearchCommunityPostsQuery.File by passing the
 * ResponseReader to File's invoke factory.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FileMapper : ResponseFieldMapper<SearchCommunityPostsQuery.File> {
  override fun map(responseReader: ResponseReader) = SearchCommunityPostsQuery.File.invoke(responseReader)
}
