/*
 * Builds an Item from the reader through Item's invoke and returns it as Any to satisfy
 * ResponseFieldMapper.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ItemMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      SearchCommunityPostsByUserIdQuery.Item.invoke(responseReader)
}
