/*
 * Wraps List1 parsing as a singleton function object; MediaListItemReader calls it for each nested
 * object read from a list.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaList1Reader : Function1<ResponseReader, SearchCommunityPostsByUserIdQuery.List1> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsByUserIdQuery.List1 =
      SearchCommunityPostsByUserIdQuery.List1.invoke(reader)
}
