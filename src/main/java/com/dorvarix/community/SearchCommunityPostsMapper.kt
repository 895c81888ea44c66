/*
 * Maps a response reader to the SearchCommunityPosts result by passing it to that type's invoke
 * factory, which does the field parsing.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchCommunityPostsMapper : ResponseFieldMapper<SearchCommunityPostsQuery.SearchCommunityPosts> {
  override fun map(reader: ResponseReader): SearchCommunityPostsQuery.SearchCommunityPosts? =
      SearchCommunityPostsQuery.SearchCommunityPosts.invoke(reader)
}
