/*
 * Lets Apollo parse an item object into SearchCommunityPostsQuery.Item by passing the
 * ResponseReader to Item's invoke factory.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemMapper : ResponseFieldMapper<SearchCommunityPostsQuery.Item> {
  override fun map(responseReader: ResponseReader) = SearchCommunityPostsQuery.Item.invoke(responseReader)
}
