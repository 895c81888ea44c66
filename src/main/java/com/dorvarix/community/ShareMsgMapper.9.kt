/*
 * Adapts ShareMsg to Apollo's ResponseFieldMapper; ListShareMsgReader reaches the same companion
 * invoke as a reader lambda.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShareMsgMapper : ResponseFieldMapper<SearchTagsByRecommendListIdQuery.ShareMsg> {
  override fun map(responseReader: ResponseReader): SearchTagsByRecommendListIdQuery.ShareMsg {
      return SearchTagsByRecommendListIdQuery.ShareMsg.invoke(responseReader)
  }
}
