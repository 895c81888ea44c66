/*
 * Singleton function turning a ResponseReader into a List via List.invoke; ListListItemReader
 * passes it to readObject.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery.List

internal object ListReader : Function1<ResponseReader, List> {
  override fun invoke(reader: ResponseReader): List = List.invoke(reader)
}
