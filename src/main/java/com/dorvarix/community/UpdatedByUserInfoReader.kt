/*
 * Singleton Function1 wrapper around UpdatedByUserInfo's companion invoke, returning the same
 * object that UpdatedByUserInfoMapper would return for that reader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object UpdatedByUserInfoReader : Function1<ResponseReader,
    SearchCommunityTagDetailQuery.UpdatedByUserInfo> {
  override fun invoke(`reader`: ResponseReader): SearchCommunityTagDetailQuery.UpdatedByUserInfo =
      SearchCommunityTagDetailQuery.UpdatedByUserInfo.invoke(reader)
}
