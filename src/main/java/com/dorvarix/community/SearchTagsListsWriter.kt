/*
 * Writes an array of List objects, making one writeObject call per element with that element's
 * marshaller.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SearchTagsListsWriter : (List<SearchTagsByRecommendListIdQuery.List?>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(`value`: List<SearchTagsByRecommendListIdQuery.List?>?, listItemWriter:
      ResponseWriter.ListItemWriter): Unit {
    // A null list writes nothing, while a null element is not skipped and still reaches
    // writeObject with a null marshaller.
    `value`?.forEach { `value`: SearchTagsByRecommendListIdQuery.List? ->
      listItemWriter.writeObject(`value`?.marshaller())
    }
  }
}
