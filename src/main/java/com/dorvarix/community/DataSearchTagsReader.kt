/*
 * Function object that reads the SearchTagsByRecommendListId result by handing the reader to that
 * type's companion invoke, with nothing added around the call.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataSearchTagsReader :
    (ResponseReader) -> SearchTagsByRecommendListIdQuery.SearchTagsByRecommendListId {
  override
      fun invoke(reader: ResponseReader): SearchTagsByRecommendListIdQuery.SearchTagsByRecommendListId =
      SearchTagsByRecommendListIdQuery.SearchTagsByRecommendListId.invoke(reader)
}
