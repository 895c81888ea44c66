/*
 * Wraps CategoryInfo parsing as a singleton function object that forwards each ResponseReader
 * unchanged to CategoryInfo's invoke.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object MainTagCategoryInfoReader : Function1<ResponseReader, SearchCommunityPostsByUserIdQuery.CategoryInfo> {
  override fun invoke(reader: ResponseReader): SearchCommunityPostsByUserIdQuery.CategoryInfo =
      SearchCommunityPostsByUserIdQuery.CategoryInfo.invoke(reader)
}
