/*
 * Function object that reads a BadgeImgInfo through BadgeImgInfo's invoke and keeps the concrete
 * type instead of Any.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object BadgeImgInfoReader : (ResponseReader) -> SearchCommunityPostsByUserIdQuery.BadgeImgInfo {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsByUserIdQuery.BadgeImgInfo =
      SearchCommunityPostsByUserIdQuery.BadgeImgInfo.invoke(reader)
}
