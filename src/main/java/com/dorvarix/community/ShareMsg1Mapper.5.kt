/*
 * Adapts ShareMsg1 to Apollo's ResponseFieldMapper; CreatedByUserInfoShareMsgReader builds the
 * same type through the same companion invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShareMsg1Mapper : ResponseFieldMapper<SearchTagsByRecommendListIdQuery.ShareMsg1> {
  override fun map(responseReader: ResponseReader): SearchTagsByRecommendListIdQuery.ShareMsg1 {
      return SearchTagsByRecommendListIdQuery.ShareMsg1.invoke(responseReader)
  }
}
