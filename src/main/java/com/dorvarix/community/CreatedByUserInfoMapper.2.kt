/*
 * Gives Apollo a ResponseFieldMapper for CreatedByUserInfo; map does no reading of its own and
 * passes the whole ResponseReader to CreatedByUserInfo.invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery.CreatedByUserInfo

class CreatedByUserInfoMapper : ResponseFieldMapper<CreatedByUserInfo> {
  override fun map(responseReader: ResponseReader) = CreatedByUserInfo.invoke(responseReader)
}
