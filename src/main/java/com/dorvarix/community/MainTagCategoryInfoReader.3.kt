/*
 * Function-object form of CategoryInfo's invoke, building the same value CategoryInfoMapper does
 * but usable wherever a nested-object reader lambda is expected.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object MainTagCategoryInfoReader :
        Function1<ResponseReader, SearchCommunityPostBySynonymQuery.CategoryInfo> {
  override fun invoke(reader: ResponseReader):
      SearchCommunityPostBySynonymQuery.CategoryInfo =
      SearchCommunityPostBySynonymQuery.CategoryInfo.invoke(reader)
}
