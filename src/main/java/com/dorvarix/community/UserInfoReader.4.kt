/*
 * Adapts SearchCommunityPostsByUserIdQuery.UserInfo.invoke into a function object that builds
 * UserInfo from a response reader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserInfoReader : (ResponseReader) -> SearchCommunityPostsByUserIdQuery.UserInfo {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsByUserIdQuery.UserInfo = SearchCommunityPostsByUserIdQuery.UserInfo.invoke(reader)
}
