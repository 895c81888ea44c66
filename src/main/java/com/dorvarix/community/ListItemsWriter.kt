/*
 * Writes each List entry to a ListItemWriter through its own marshaller, keeping list order.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ListItemsWriter : Function2<List<SearchCommunityPostsByTagAndSubtagIdQuery.List?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SearchCommunityPostsByTagAndSubtagIdQuery.List?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing at all; a null element passes a null marshaller to writeObject.
    list?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}
