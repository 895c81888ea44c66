/*
 * Function object that turns a reader into a CategoryInfo through that type's companion invoke,
 * with no extra handling of its own.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListCategoryInfoReader : (ResponseReader) -> SearchTagsByRecommendListIdQuery.CategoryInfo {
  override fun invoke(reader: ResponseReader): SearchTagsByRecommendListIdQuery.CategoryInfo =
      SearchTagsByRecommendListIdQuery.CategoryInfo.invoke(reader)
}
