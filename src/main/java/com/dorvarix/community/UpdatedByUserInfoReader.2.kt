/*
 * Singleton Function1 that builds an UpdatedByUserInfo by handing the ResponseReader to
 * UpdatedByUserInfo.invoke; it holds no state.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery.UpdatedByUserInfo

internal object UpdatedByUserInfoReader : Function1<ResponseReader, UpdatedByUserInfo> {
  override fun invoke(reader: ResponseReader): UpdatedByUserInfo = UpdatedByUserInfo.invoke(reader)
}
