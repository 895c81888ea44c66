/*
 * A function object that builds a ShareMsg1 from a ResponseReader through ShareMsg1's invoke,
 * reading no fields and keeping no state.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchCommunityCommentByIdQueryUserInfo1ShareMsgReader : (ResponseReader) ->
    SearchCommunityCommentByIdQuery.ShareMsg1  {
  override fun invoke(reader: ResponseReader): SearchCommunityCommentByIdQuery.ShareMsg1 {
    return SearchCommunityCommentByIdQuery.ShareMsg1.invoke(reader)
  }
}
