/*
 * Wraps TagImgInfo1's invoke as a ResponseFieldMapper, so code that expects a mapper object can
 * build a TagImgInfo1 from the current response reader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TagImgInfo1Mapper : ResponseFieldMapper<SearchCommunityTagsQuerysearchCommunityTagsQuery.TagImgInfo1> {
  override fun map(reader: ResponseReader): SearchCommunityTagsQuerysearchCommunityTagsQuery.TagImgInfo1 {
    return SearchCommunityTagsQuerysearchCommunityTagsQuery.TagImgInfo1.invoke(reader)
  }
}
