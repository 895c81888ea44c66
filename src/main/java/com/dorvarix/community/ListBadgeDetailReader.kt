/*
 * Exposes BadgeDetail parsing as a singleton function object, so it can be passed wherever a
 * ResponseReader-to-BadgeDetail function is expected.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListBadgeDetailReader : Function1<ResponseReader, SearchCommunityPostsByUserIdQuery.BadgeDetail> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsByUserIdQuery.BadgeDetail =
      SearchCommunityPostsByUserIdQuery.BadgeDetail.invoke(reader)
}
