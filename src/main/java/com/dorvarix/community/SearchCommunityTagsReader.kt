/*
 * Function-object form of SearchCommunityTags.invoke, for callers that take a
 * ResponseReader-to-SearchCommunityTags function instead of a ResponseFieldMapper.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery.SearchCommunityTags

internal object SearchCommunityTagsReader : Function1<ResponseReader, SearchCommunityTags> {
  override fun invoke(reader: ResponseReader): SearchCommunityTags = SearchCommunityTags.invoke(reader)
}
