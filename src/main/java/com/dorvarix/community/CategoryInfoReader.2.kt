/*
 * Wraps CategoryInfo.invoke as a singleton function object, so code expecting a function from
 * ResponseReader to CategoryInfo can take it directly.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery.CategoryInfo

internal object CategoryInfoReader : Function1<ResponseReader, CategoryInfo> {
  override fun invoke(reader: ResponseReader): CategoryInfo = CategoryInfo.invoke(reader)
}
