/*
 * Maps a whole query response to SearchCommunityTagDetailQuery.Data by delegating to Data's
 * companion invoke. Its body is the same as QueryResponseFieldMapper's.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<SearchCommunityTagDetailQuery.Data> {
  override fun map(responseReader: ResponseReader): SearchCommunityTagDetailQuery.Data =
      SearchCommunityTagDetailQuery.Data.invoke(responseReader)
}
