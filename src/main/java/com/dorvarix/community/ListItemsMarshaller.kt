/*
 * Writes each List entry as a nested object into a list writer.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ListItemsMarshaller : (List<SearchCommunityPostsByUserIdQuery.List?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<SearchCommunityPostsByUserIdQuery.List?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null entry passes a null marshaller to writeObject.
    list?.forEach { items ->
      listItemWriter.writeObject(items?.marshaller())
    }
  }
}
