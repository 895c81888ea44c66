/*
 * A function object that builds a ShareMsg from a ResponseReader through ShareMsg's invoke,
 * reading no fields and keeping no state.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchCommunityCommentByIdQueryUserInfoShareMsgReader : (ResponseReader) ->
    SearchCommunityCommentByIdQuery.ShareMsg  {
  override fun invoke(reader: ResponseReader): SearchCommunityCommentByIdQuery.ShareMsg {
    return SearchCommunityCommentByIdQuery.ShareMsg.invoke(reader)
  }
}
