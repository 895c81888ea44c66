/*
 * Adapts ResponseFieldMapper to Item by passing the response reader unchanged to Item's invoke,
 * which builds the value from the current response object.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemMapper : ResponseFieldMapper<SearchCommunityPostBySynonymQuery.Item> {
  override fun map(responseReader: ResponseReader): SearchCommunityPostBySynonymQuery.Item =
      SearchCommunityPostBySynonymQuery.Item.invoke(responseReader)
}
