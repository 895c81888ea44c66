/*
 * Lets Apollo build a BadgeImgInfo through the ResponseFieldMapper interface. map only forwards
 * the reader to BadgeImgInfo's invoke factory and holds no state.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.BadgeImgInfo

class BadgeImgInfoMapper : ResponseFieldMapper<BadgeImgInfo> {
  override fun map(responseReader: ResponseReader): BadgeImgInfo =
      BadgeImgInfo.invoke(responseReader)
}
