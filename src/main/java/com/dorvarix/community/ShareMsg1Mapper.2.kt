/*
 * Maps a response object into SearchCommunityPostsByUserIdQuery.ShareMsg1 by handing the reader to
 * its constructor.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShareMsg1Mapper : ResponseFieldMapper<SearchCommunityPostsByUserIdQuery.ShareMsg1> {
  override fun map(responseReader: ResponseReader) = SearchCommunityPostsByUserIdQuery.ShareMsg1(responseReader)
}
