/*
 * Implements Apollo's ResponseFieldMapper for CategoryInfo. map passes the reader straight to
 * CategoryInfo's invoke factory and keeps no state between calls.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.CategoryInfo

class CategoryInfoMapper : ResponseFieldMapper<CategoryInfo> {
  override fun map(responseReader: ResponseReader): CategoryInfo =
      CategoryInfo.invoke(responseReader)
}
