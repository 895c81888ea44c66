/*
 * Writes a collection of the query's List objects into a response list, one item at a time in
 * order, each through its own marshaller.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery.List

internal object ListListWriter : Function2<kotlin.collections.List<List>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: kotlin.collections.List<List>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null collection writes no items at all.
    if (list != null) {
      for (items in list) {
        listItemWriter.writeObject(items?.marshaller())
      }
    }
  }
}
