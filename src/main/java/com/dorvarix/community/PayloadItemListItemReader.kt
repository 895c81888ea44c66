/*
 * Reads one list element as a nested object: readObject supplies a reader scoped to that element,
 * which PayloadItemReader then turns into an Item.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PayloadItemListItemReader : Function1<ResponseReader.ListItemReader, SearchCommunityPostsByUserIdQuery.Item> {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchCommunityPostsByUserIdQuery.Item =
      reader.readObject<SearchCommunityPostsByUserIdQuery.Item> {
    PayloadItemReader.invoke(it)
  }
}
