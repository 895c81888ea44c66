/*
 * Writes a list of SubTag objects into a response list, one item at a time in order, each through
 * its own marshaller.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery.SubTag

internal object SubTagListWriter : Function2<List<SubTag>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SubTag>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items.
    if (list != null) {
      for (items in list) {
        listItemWriter.writeObject(items?.marshaller())
      }
    }
  }
}
