/*
 * Reads one list element as an Item by handing the element's object reader to PayloadItemReader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object PayloadItemListReader : Function1<ResponseReader.ListItemReader, SearchCommunityPostBySynonymQuery.Item> {
  override fun invoke(reader: ResponseReader.ListItemReader): SearchCommunityPostBySynonymQuery.Item = reader.readObject(PayloadItemReader)
}
