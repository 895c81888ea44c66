/*
 * Reads one list element as a nested object: readObject supplies a reader scoped to that element,
 * which MediaList1Reader then turns into a List1.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object MediaListItemReader : Function1<ResponseReader.ListItemReader, SearchCommunityPostsByUserIdQuery.List1> {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchCommunityPostsByUserIdQuery.List1 =
      reader.readObject<SearchCommunityPostsByUserIdQuery.List1> {
    MediaList1Reader.invoke(it)
  }
}
