/*
 * Writes a nullable list of List2 entries into an Apollo list writer, one marshalled object per
 * element, in list order.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

private object FileListWriter : Function2<List<SearchCommunityPostsQuery.List2?>?, ListItemWriter, Unit> {
  override fun invoke(`value`: List<SearchCommunityPostsQuery.List2?>?, listItemWriter: ListItemWriter) {
    // A null list writes no items, and a null entry passes a null marshaller to writeObject.
    if (`value` != null) {
          for (item in `value`) {
        listItemWriter.writeObject(item?.marshaller())
      }
        }
  }
}
