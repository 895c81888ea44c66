/*
 * Stateless function value that produces TagImgInfo from a ResponseReader, using the same
 * companion invoke delegation as TagImgInfoMapper.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object TagImgInfoReader : Function1<ResponseReader,
    SearchCommunityTagDetailQuery.TagImgInfo> {
  override fun invoke(`reader`: ResponseReader): SearchCommunityTagDetailQuery.TagImgInfo =
      SearchCommunityTagDetailQuery.TagImgInfo.invoke(reader)
}
