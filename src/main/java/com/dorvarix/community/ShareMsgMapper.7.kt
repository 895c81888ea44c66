/*
 * ResponseFieldMapper for ShareMsg, the counterpart of ShareMsg1Mapper; map forwards the
 * ResponseReader to ShareMsg.invoke and returns its result.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery.ShareMsg

class ShareMsgMapper : ResponseFieldMapper<ShareMsg> {
  override fun map(responseReader: ResponseReader) = ShareMsg.invoke(responseReader)
}
