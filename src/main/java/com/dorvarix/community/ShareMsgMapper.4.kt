/*
 * Maps a response object into SearchCommunityPostsByUserIdQuery.ShareMsg by handing the reader to
 * its constructor.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShareMsgMapper : ResponseFieldMapper<SearchCommunityPostsByUserIdQuery.ShareMsg> {
  override fun map(responseReader: ResponseReader) = SearchCommunityPostsByUserIdQuery.ShareMsg(responseReader)
}
