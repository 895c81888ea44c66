/*
 * ResponseFieldMapper adapter for TagImgInfo1. It forwards the reader to TagImgInfo1's companion
 * invoke, which is the same call SubTagTagImgInfoReader makes.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TagImgInfo1Mapper : ResponseFieldMapper<SearchCommunityTagDetailQuery.TagImgInfo1> {
  override fun map(responseReader: ResponseReader): SearchCommunityTagDetailQuery.TagImgInfo1 =
      SearchCommunityTagDetailQuery.TagImgInfo1.invoke(responseReader)
}
