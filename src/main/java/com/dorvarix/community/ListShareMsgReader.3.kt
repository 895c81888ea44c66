/*
 * Reader function that builds a ShareMsg from the given reader by passing it to ShareMsg's invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListShareMsgReader : (ResponseReader) -> SearchCommunityPostsByUserIdQuery.ShareMsg {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsByUserIdQuery.ShareMsg =
      SearchCommunityPostsByUserIdQuery.ShareMsg.invoke(reader)
}
