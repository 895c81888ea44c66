/*
 * Mapper adapter that builds a CategoryInfo from the reader through its invoke and returns it as
 * Any.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CategoryInfoMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      SearchCommunityPostsByUserIdQuery.CategoryInfo.invoke(responseReader)
}
