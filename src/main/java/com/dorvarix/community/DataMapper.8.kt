/*
 * Lets Apollo parse the query's top-level response into Data by passing the ResponseReader to
 * Data's invoke factory.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<SearchCommunityPostsQuery.Data> {
  override fun map(responseReader: ResponseReader) = SearchCommunityPostsQuery.Data.invoke(responseReader)
}
