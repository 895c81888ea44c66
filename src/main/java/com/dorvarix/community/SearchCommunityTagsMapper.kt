/*
 * Field mapper for SearchCommunityTags: each map call hands its ResponseReader to
 * SearchCommunityTags.invoke and returns the object built there.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery.SearchCommunityTags

class SearchCommunityTagsMapper : ResponseFieldMapper<SearchCommunityTags> {
  override fun map(responseReader: ResponseReader) = SearchCommunityTags.invoke(responseReader)
}
