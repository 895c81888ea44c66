/*
 * Mapper for TagImgInfo, a type distinct from TagImgInfo1. All parsing happens in TagImgInfo's
 * companion invoke, which this method calls with the given reader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TagImgInfoMapper : ResponseFieldMapper<SearchCommunityTagDetailQuery.TagImgInfo> {
  override fun map(responseReader: ResponseReader): SearchCommunityTagDetailQuery.TagImgInfo =
      SearchCommunityTagDetailQuery.TagImgInfo.invoke(responseReader)
}
