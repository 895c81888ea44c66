/*
 * Reads one element of a List array as an object, delegating the construction of that object to
 * SearchTagsListObjectReader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchTagsListItemReader : (ResponseReader.ListItemReader) -> SearchTagsByRecommendListIdQuery.List {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchTagsByRecommendListIdQuery.List
      = reader.readObject<SearchTagsByRecommendListIdQuery.List>(SearchTagsListObjectReader)
}
