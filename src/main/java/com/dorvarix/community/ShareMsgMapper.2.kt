/*
 * Maps a response reader to a ShareMsg through ShareMsg.invoke, and the override narrows the
 * mapper's Any result.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShareMsgMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostBySynonymQuery.ShareMsg {
     return SearchCommunityPostBySynonymQuery.ShareMsg.invoke(responseReader)
  }
}
