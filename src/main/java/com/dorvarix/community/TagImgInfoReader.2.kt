/*
 * Turns a ResponseReader into a TagImgInfo by delegating to TagImgInfo.invoke, packaged as a
 * reusable singleton function object.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery.TagImgInfo

internal object TagImgInfoReader : Function1<ResponseReader, TagImgInfo> {
  override fun invoke(reader: ResponseReader): TagImgInfo = TagImgInfo.invoke(reader)
}
