/*
 * Exposes CreatedByUserInfo.invoke as a stateless singleton Function1, usable wherever a reader
 * function from ResponseReader to CreatedByUserInfo is required.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery.CreatedByUserInfo

internal object CreatedByUserInfoReader : Function1<ResponseReader, CreatedByUserInfo> {
  override fun invoke(reader: ResponseReader): CreatedByUserInfo = CreatedByUserInfo.invoke(reader)
}
