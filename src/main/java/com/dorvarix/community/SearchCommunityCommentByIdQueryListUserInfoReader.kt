/*
 * A function object that produces UserInfo from a ResponseReader through UserInfo's invoke, with
 * no state and no field access of its own.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchCommunityCommentByIdQueryListUserInfoReader : (ResponseReader) ->
    SearchCommunityCommentByIdQuery.UserInfo  {
  override fun invoke(reader: ResponseReader): SearchCommunityCommentByIdQuery.UserInfo {
    return SearchCommunityCommentByIdQuery.UserInfo.invoke(reader)
  }
}
