/*
 * Wraps CategoryInfo's invoke factory as a function value, turning the given ResponseReader into a
 * CategoryInfo object.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

private object MainTagCategoryInfoReader : Function1<ResponseReader, SearchCommunityPostsQuery.CategoryInfo> {
  override fun invoke(reader: ResponseReader) = SearchCommunityPostsQuery.CategoryInfo.invoke(reader)
}
