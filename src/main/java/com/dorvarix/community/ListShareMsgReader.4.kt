/*
 * Wraps ShareMsg's invoke factory as a function value, turning the given ResponseReader into a
 * ShareMsg.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

private object ListShareMsgReader : Function1<ResponseReader, SearchCommunityPostsQuery.ShareMsg> {
  override fun invoke(reader: ResponseReader) = SearchCommunityPostsQuery.ShareMsg.invoke(reader)
}
