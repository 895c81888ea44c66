/*
 * Writes a List3 list item by item through each element's marshaller, mirroring how
 * FileListItemReader reads it back.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.List3

object FileListWriter :
    Function2<List<List3?>?, ResponseWriter.ListItemWriter, kotlin.Unit> {
  override fun invoke(
    value: List<List3?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes no items. A null element still writes a null object in its slot, so
    // positions stay aligned.
    value?.forEach { value_ -> listItemWriter.writeObject(value_?.marshaller()) }
  }
}
