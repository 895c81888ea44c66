/*
 * Lets Apollo parse a media object into SearchCommunityPostsQuery.Media by passing the
 * ResponseReader to Media's invoke factory.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MediaMapper : ResponseFieldMapper<SearchCommunityPostsQuery.Media> {
  override fun map(responseReader: ResponseReader) = SearchCommunityPostsQuery.Media.invoke(responseReader)
}
