/*
 * Function object that builds a ShareMsg1 by passing the reader to its companion invoke, for use
 * wherever a reader lambda is expected.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object CreatedByUserInfoShareMsgReader :
    (ResponseReader) -> SearchTagsByRecommendListIdQuery.ShareMsg1 {
  override fun invoke(reader: ResponseReader): SearchTagsByRecommendListIdQuery.ShareMsg1 =
      SearchTagsByRecommendListIdQuery.ShareMsg1.invoke(reader)
}
