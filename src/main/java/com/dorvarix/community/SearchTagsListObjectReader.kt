/*
 * Builds a List through its companion invoke; SearchTagsListItemReader supplies this object to
 * readObject for each array element.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchTagsListObjectReader : (ResponseReader) -> SearchTagsByRecommendListIdQuery.List {
  override fun invoke(reader: ResponseReader): SearchTagsByRecommendListIdQuery.List =
      SearchTagsByRecommendListIdQuery.List.invoke(reader)
}
