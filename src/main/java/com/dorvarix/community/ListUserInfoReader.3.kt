/*
 * Wraps UserInfo1 parsing as a singleton function object that forwards each ResponseReader
 * unchanged to UserInfo1's invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListUserInfoReader : Function1<ResponseReader, SearchCommunityPostsByUserIdQuery.UserInfo1> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsByUserIdQuery.UserInfo1 =
      SearchCommunityPostsByUserIdQuery.UserInfo1.invoke(reader)
}
