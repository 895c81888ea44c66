/*
 * Wraps Item parsing as a singleton function object; PayloadItemListItemReader calls it once for
 * each nested list element.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PayloadItemReader : Function1<ResponseReader, SearchCommunityPostsByUserIdQuery.Item> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsByUserIdQuery.Item =
      SearchCommunityPostsByUserIdQuery.Item.invoke(reader)
}
