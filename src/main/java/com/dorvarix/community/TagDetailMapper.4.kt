/*
 * Maps a response reader to a TagDetail by passing it to TagDetail's invoke factory, which does
 * the field parsing.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TagDetailMapper : ResponseFieldMapper<SearchCommunityPostsQuery.TagDetail> {
  override fun map(reader: ResponseReader): SearchCommunityPostsQuery.TagDetail? =
      SearchCommunityPostsQuery.TagDetail.invoke(reader)
}
