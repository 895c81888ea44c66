/*
 * Writes a list of Option by marshalling each element in order; a null list writes nothing, and a
 * null option passes null to writeObject.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PollOptionsWriter : Function2<List<CreateCommunityPostMutation.Option?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<CreateCommunityPostMutation.Option?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { option -> listItemWriter.writeObject(option?.marshaller()) }
  }
}
