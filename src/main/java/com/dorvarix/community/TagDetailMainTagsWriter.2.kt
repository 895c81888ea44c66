/*
 * Writes each MainTag into a response list through the tag's own marshaller; a null list writes
 * nothing, and a null tag passes null rather than being skipped.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

object TagDetailMainTagsWriter : Function2<List<SearchCommunityPostBySynonymQuery.MainTag?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SearchCommunityPostBySynonymQuery.MainTag?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }  }
}
