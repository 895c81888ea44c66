/*
 * Function-object form of UserInfo's invoke that forwards the reader unchanged, so it can serve
 * wherever a nested-object reader lambda is expected.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListUserInfoReader :
        Function1<ResponseReader, SearchCommunityPostBySynonymQuery.UserInfo> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostBySynonymQuery.UserInfo =
      SearchCommunityPostBySynonymQuery.UserInfo.invoke(reader)
}
