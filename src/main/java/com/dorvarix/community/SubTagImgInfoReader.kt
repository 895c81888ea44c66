/*
 * Function object that builds a TagImgInfo1, a type separate from TagImgInfo, through
 * TagImgInfo1's companion invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object SubTagImgInfoReader : (ResponseReader) -> SearchTagsByRecommendListIdQuery.TagImgInfo1 {
  override fun invoke(reader: ResponseReader): SearchTagsByRecommendListIdQuery.TagImgInfo1 =
      SearchTagsByRecommendListIdQuery.TagImgInfo1.invoke(reader)
}
