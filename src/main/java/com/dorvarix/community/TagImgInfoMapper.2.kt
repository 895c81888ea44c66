/*
 * Implements Apollo's ResponseFieldMapper for TagImgInfo by forwarding the reader to TagImgInfo's
 * invoke, which does the actual field parsing.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TagImgInfoMapper : ResponseFieldMapper<SearchCommunityTagsQuerysearchCommunityTagsQuery.TagImgInfo> {
  override fun map(reader: ResponseReader): SearchCommunityTagsQuerysearchCommunityTagsQuery.TagImgInfo {
    return SearchCommunityTagsQuerysearchCommunityTagsQuery.TagImgInfo.invoke(reader)
  }
}
