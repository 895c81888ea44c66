/*
 * Serializes a nullable list of List2 items element by element, writing each non-null item through
 * the marshaller that the item itself supplies.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object FileListItemWriter :
    Function2<List<SearchCommunityPostBySynonymQuery.List2?>?, ResponseWriter.ListItemWriter, Unit>
    {
  /**
   * A null list writes no elements at all, unlike a null entry inside a list.
   */
  override fun invoke(list: List<SearchCommunityPostBySynonymQuery.List2?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // null entries are written as null objects
    list?.forEach { it?.let { listItemWriter.writeObject(it.marshaller()) } ?: listItemWriter.writeObject(null) }
  }
}
