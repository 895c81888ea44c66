/*
 * Lets Apollo parse a category object into CategoryInfo by passing the ResponseReader straight to
 * that type's invoke factory.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoryInfoMapper : ResponseFieldMapper<SearchCommunityPostsQuery.CategoryInfo> {
  override fun map(responseReader: ResponseReader) = SearchCommunityPostsQuery.CategoryInfo.invoke(responseReader)
}
