/*
 * A function object that builds a UserInfo1 from a ResponseReader by calling UserInfo1's invoke,
 * adding no reading or checks of its own.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchCommunityCommentByIdQueryList1UserInfoReader : (ResponseReader) ->
    SearchCommunityCommentByIdQuery.UserInfo1  {
  override fun invoke(reader: ResponseReader): SearchCommunityCommentByIdQuery.UserInfo1 {
    return SearchCommunityCommentByIdQuery.UserInfo1.invoke(reader)
  }
}
