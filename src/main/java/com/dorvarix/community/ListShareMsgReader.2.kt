/*
 * Function object that builds a ShareMsg from a ResponseReader by calling ShareMsg's invoke
 * factory, for callers that take a reader lambda.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.ShareMsg

object ListShareMsgReader : Function1<ResponseReader, ShareMsg> {
  override fun invoke(reader: ResponseReader): ShareMsg = ShareMsg.invoke(reader)
}
