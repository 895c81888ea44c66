/*
 * Writes a list of MainTag by marshalling each element in order; a null list writes nothing, and a
 * null tag passes null to writeObject instead of being dropped.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object TagDetailMainTagsWriter : Function2<List<CreateCommunityPostMutation.MainTag?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<CreateCommunityPostMutation.MainTag?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { tag -> listItemWriter.writeObject(tag?.marshaller()) }
  }
}
