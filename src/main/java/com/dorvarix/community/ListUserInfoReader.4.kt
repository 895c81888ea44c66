/*
 * Wraps UserInfo's invoke factory as a function value, turning the given ResponseReader into a
 * UserInfo.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

private object ListUserInfoReader : Function1<ResponseReader, SearchCommunityPostsQuery.UserInfo> {
  override fun invoke(reader: ResponseReader) = SearchCommunityPostsQuery.UserInfo.invoke(reader)
}
