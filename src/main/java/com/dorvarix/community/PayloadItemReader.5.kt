/*
 * Builds an Item from an object reader via Item.invoke, and PayloadItemListReader uses it for each
 * list element.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PayloadItemReader : Function1<ResponseReader, SearchCommunityPostBySynonymQuery.Item> {
  override fun invoke(reader: ResponseReader) = SearchCommunityPostBySynonymQuery.Item.invoke(reader)
}
