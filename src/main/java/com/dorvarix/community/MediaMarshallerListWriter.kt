/*
 * Serializes a list of List1 items into an Apollo list writer, one marshaller per element.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MediaMarshallerListWriter : Function2<List<SearchCommunityPostBySynonymQuery.List1?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SearchCommunityPostBySynonymQuery.List1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null element passes null to writeObject.
    list?.forEach { item ->
      listItemWriter.writeObject(item?.marshaller())
    }
  }
}
