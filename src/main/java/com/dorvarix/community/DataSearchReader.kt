/*
 * Function object that turns a ResponseReader into a SearchCommunityPostsByTagAndSubtagId by
 * calling its invoke factory, for places that take a reader lambda.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.SearchCommunityPostsByTagAndSubtagId

object DataSearchReader : Function1<ResponseReader, SearchCommunityPostsByTagAndSubtagId> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsByTagAndSubtagId =
      SearchCommunityPostsByTagAndSubtagId.invoke(reader)
}
