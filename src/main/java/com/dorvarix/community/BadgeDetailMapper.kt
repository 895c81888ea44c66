/*
 * Implements Apollo's ResponseFieldMapper for BadgeDetail by handing the whole reader to
 * BadgeDetail's own invoke factory. It keeps no state between calls.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.BadgeDetail

class BadgeDetailMapper : ResponseFieldMapper<BadgeDetail> {
  override fun map(responseReader: ResponseReader): BadgeDetail = BadgeDetail.invoke(responseReader)
}
