/*
 * Passes ShareMsg parsing to ShareMsg's companion invoke so that it can be used through the
 * ResponseFieldMapper interface; no fields are read here.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShareMsgMapper : ResponseFieldMapper<SearchCommunityTagDetailQuery.ShareMsg> {
  override fun map(responseReader: ResponseReader): SearchCommunityTagDetailQuery.ShareMsg =
      SearchCommunityTagDetailQuery.ShareMsg.invoke(responseReader)
}
