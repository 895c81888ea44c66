/*
 * Function object that builds a TagImgInfo from a reader via TagImgInfo's companion invoke, with
 * no handling of its own.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListTagImgInfoReader : (ResponseReader) -> SearchTagsByRecommendListIdQuery.TagImgInfo {
  override fun invoke(reader: ResponseReader): SearchTagsByRecommendListIdQuery.TagImgInfo =
      SearchTagsByRecommendListIdQuery.TagImgInfo.invoke(reader)
}
