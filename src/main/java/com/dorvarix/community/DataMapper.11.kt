/*
 * Adapts the search query's Data type to Apollo's ResponseFieldMapper interface, handing the
 * response reader straight to Data's own invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<SearchCommunityTagsQuerysearchCommunityTagsQuery.Data> {
  override fun map(reader: ResponseReader): SearchCommunityTagsQuerysearchCommunityTagsQuery.Data {
    return SearchCommunityTagsQuerysearchCommunityTagsQuery.Data.invoke(reader)
  }
}
