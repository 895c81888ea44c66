/*
 * Typed reader function that builds a List3 through its invoke; BadgeListItemReader calls it for
 * each list entry.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object List3Reader : (ResponseReader) -> SearchCommunityPostsByUserIdQuery.List3 {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsByUserIdQuery.List3 =
      SearchCommunityPostsByUserIdQuery.List3.invoke(reader)
}
