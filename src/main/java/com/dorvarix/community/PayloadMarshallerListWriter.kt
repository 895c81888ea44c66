/*
 * Writes each Item of a nullable list into an Apollo list writer using the item's marshaller.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PayloadMarshallerListWriter : Function2<List<SearchCommunityPostBySynonymQuery.Item?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SearchCommunityPostBySynonymQuery.Item?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null item passes null to writeObject.
    list?.forEach { item ->
      listItemWriter.writeObject(item?.marshaller())
    }
  }
}
