/*
 * Typed reader function that builds a List2 through its invoke; FileListItemReader calls it for
 * each list entry.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object List2Reader : (ResponseReader) -> SearchCommunityPostsByUserIdQuery.List2 {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsByUserIdQuery.List2 =
      SearchCommunityPostsByUserIdQuery.List2.invoke(reader)
}
