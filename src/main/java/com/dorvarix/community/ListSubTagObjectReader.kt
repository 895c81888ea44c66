/*
 * Object-level half of SubTag list reading: ListSubTagItemReader passes this to readObject, and it
 * forwards to SubTag's companion invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object ListSubTagObjectReader : (ResponseReader) -> SearchTagsByRecommendListIdQuery.SubTag {
  override fun invoke(reader: ResponseReader): SearchTagsByRecommendListIdQuery.SubTag =
      SearchTagsByRecommendListIdQuery.SubTag.invoke(reader)
}
