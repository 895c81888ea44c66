/*
 * Maps a response object into SearchCommunityPostsByUserIdQuery.TagDetail by handing the reader to
 * its constructor.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TagDetailMapper : ResponseFieldMapper<SearchCommunityPostsByUserIdQuery.TagDetail> {
  override fun map(responseReader: ResponseReader) = SearchCommunityPostsByUserIdQuery.TagDetail(responseReader)
}
