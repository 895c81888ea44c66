/*
 * Writes MainTag lists item by item, each through that tag's marshaller.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.MainTag

internal object MainTagsWriter : Function2<List<MainTag?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<MainTag?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list is skipped entirely; a null tag reaches writeObject as a null marshaller.
    list?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}
