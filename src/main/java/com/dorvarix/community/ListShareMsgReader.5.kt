/*
 * Function object that builds a ShareMsg from a reader through ShareMsg's companion invoke, adding
 * no handling of its own.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListShareMsgReader : (ResponseReader) -> SearchTagsByRecommendListIdQuery.ShareMsg {
  override fun invoke(reader: ResponseReader): SearchTagsByRecommendListIdQuery.ShareMsg =
      SearchTagsByRecommendListIdQuery.ShareMsg.invoke(reader)
}
