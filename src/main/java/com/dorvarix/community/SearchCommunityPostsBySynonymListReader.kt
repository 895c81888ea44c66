/*
 * Builds a List value from an object reader via List.invoke, and the list item reader calls it for
 * each element.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchCommunityPostsBySynonymListReader : Function1<ResponseReader, SearchCommunityPostBySynonymQuery.List> {
  override fun invoke(reader: ResponseReader) = SearchCommunityPostBySynonymQuery.List.invoke(reader)
}
