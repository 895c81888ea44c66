/*
 * Writes a list of Item by marshalling each element in order; a null list writes nothing, and a
 * null element passes null to writeObject.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PayloadItemsWriter : Function2<List<CreateCommunityPostMutation.Item?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<CreateCommunityPostMutation.Item?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
  }
}
