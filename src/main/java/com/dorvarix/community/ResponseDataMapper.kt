/*
 * Maps the top-level response into SearchCommunityPostsByUserIdQuery.Data by handing the reader to
 * its constructor.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResponseDataMapper : ResponseFieldMapper<SearchCommunityPostsByUserIdQuery.Data> {
  override fun map(responseReader: ResponseReader) = SearchCommunityPostsByUserIdQuery.Data(responseReader)
}
