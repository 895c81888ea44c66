/*
 * Writes a list of Item1 by marshalling each element in order; a null list writes nothing, and a
 * null element passes null to writeObject.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Payload1ItemsWriter : Function2<List<CreateCommunityPostMutation.Item1?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<CreateCommunityPostMutation.Item1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
  }
}
