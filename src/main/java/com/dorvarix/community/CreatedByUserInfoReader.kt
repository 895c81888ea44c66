/*
 * Singleton Function1 that turns a ResponseReader into CreatedByUserInfo through the type's
 * companion invoke, keeping no state between calls.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object CreatedByUserInfoReader : Function1<ResponseReader,
    SearchCommunityTagDetailQuery.CreatedByUserInfo> {
  override fun invoke(`reader`: ResponseReader): SearchCommunityTagDetailQuery.CreatedByUserInfo =
      SearchCommunityTagDetailQuery.CreatedByUserInfo.invoke(reader)
}
