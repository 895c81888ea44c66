/*
 * Mapper for the SearchCommunityTagDetail object. It passes the supplied reader unchanged to that
 * type's companion invoke, returns the result and holds no state.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchCommunityTagDetailMapper : ResponseFieldMapper<SearchCommunityTagDetailQuery.SearchCommunityTagDetail> {
  override fun map(responseReader: ResponseReader):
      SearchCommunityTagDetailQuery.SearchCommunityTagDetail =
      SearchCommunityTagDetailQuery.SearchCommunityTagDetail.invoke(responseReader)
}
