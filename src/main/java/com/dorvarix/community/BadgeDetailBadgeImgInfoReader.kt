/*
 * Exposes BadgeImgInfo's reader-based factory as a function object, for callers that expect a
 * ResponseReader-to-BadgeImgInfo lambda.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.BadgeImgInfo

object BadgeDetailBadgeImgInfoReader : Function1<ResponseReader, BadgeImgInfo> {
  override fun invoke(reader: ResponseReader): BadgeImgInfo = BadgeImgInfo.invoke(reader)
}
