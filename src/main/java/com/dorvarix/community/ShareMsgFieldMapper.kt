/*
 * Adapts ShareMsg parsing to the ResponseFieldMapper interface: map forwards the reader unchanged
 * to ShareMsg's companion invoke and returns it.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShareMsgFieldMapper : ResponseFieldMapper<GetCommunityPostByPostIdQuery.ShareMsg> {
  override fun map(responseReader: ResponseReader): GetCommunityPostByPostIdQuery.ShareMsg {
    return GetCommunityPostByPostIdQuery.ShareMsg.invoke(responseReader)
  }
}
