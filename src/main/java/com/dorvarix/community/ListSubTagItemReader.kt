/*
 * Reads one SubTag array element by reading the item as an object and letting
 * ListSubTagObjectReader build the SubTag from it.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListSubTagItemReader : (ResponseReader.ListItemReader) -> SearchTagsByRecommendListIdQuery.SubTag {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchTagsByRecommendListIdQuery.SubTag
      = reader.readObject<SearchTagsByRecommendListIdQuery.SubTag>(ListSubTagObjectReader)
}
