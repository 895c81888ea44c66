/*
 * Adapts CategoryInfo parsing to Apollo's ResponseFieldMapper interface by handing the reader
 * straight to CategoryInfo.invoke, adding no logic of its own.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.dorvarix.community.CreateCommunityPostMutation.CategoryInfo

class CategoryInfoMapper : ResponseFieldMapper<CategoryInfo> {
  override fun map(responseReader: ResponseReader): CategoryInfo = CategoryInfo.invoke(responseReader)
}
