/*
 * Wraps UpdatedByUserInfo's invoke factory as a function value, turning the given ResponseReader
 * into an UpdatedByUserInfo.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

private object ListUpdatedByUserInfoReader : Function1<ResponseReader, SearchCommunityPostsQuery.UpdatedByUserInfo> {
  override fun invoke(reader: ResponseReader) = SearchCommunityPostsQuery.UpdatedByUserInfo.invoke(reader)
}
