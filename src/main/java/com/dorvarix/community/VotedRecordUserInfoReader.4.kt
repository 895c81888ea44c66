/*
 * Reads a UserInfo1 object from a nested response reader by delegating to its generated invoke
 * parser.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object VotedRecordUserInfoReader : (ResponseReader) -> SearchCommunityPostsQuery.UserInfo1 {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsQuery.UserInfo1 =
      SearchCommunityPostsQuery.UserInfo1.invoke(reader)
}
