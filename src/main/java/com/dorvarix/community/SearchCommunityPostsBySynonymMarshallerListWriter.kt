/*
 * Writes each List value of a nullable list into an Apollo list writer through its marshaller.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SearchCommunityPostsBySynonymMarshallerListWriter : Function2<List<SearchCommunityPostBySynonymQuery.List?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SearchCommunityPostBySynonymQuery.List?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null element passes null to writeObject.
    list?.forEach { item ->
      listItemWriter.writeObject(item?.marshaller())
    }
  }
}
