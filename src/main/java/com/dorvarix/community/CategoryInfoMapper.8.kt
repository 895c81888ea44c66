/*
 * Lets Apollo build a CategoryInfo from a response: map hands the ResponseReader straight to
 * CategoryInfo.invoke and returns its result.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery.CategoryInfo

class CategoryInfoMapper : ResponseFieldMapper<CategoryInfo> {
  override fun map(responseReader: ResponseReader) = CategoryInfo.invoke(responseReader)
}
