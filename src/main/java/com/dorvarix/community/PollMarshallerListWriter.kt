/*
 * Serializes poll Option values into an Apollo list writer, one marshaller call per option.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PollMarshallerListWriter : Function2<List<SearchCommunityPostBySynonymQuery.Option?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SearchCommunityPostBySynonymQuery.Option?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list causes no writes, and a null option passes null to writeObject.
    list?.forEach { option ->
      listItemWriter.writeObject(option?.marshaller())
    }
  }
}
