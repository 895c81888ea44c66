/*
 * Writes each Item element in list order through its own marshaller; a null list writes nothing,
 * and a null element hands writeObject a null marshaller.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PayloadItemsWriter : Function2<List<SearchCommunityPostsByUserIdQuery.Item?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SearchCommunityPostsByUserIdQuery.Item?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { it -> listItemWriter.writeObject(it?.marshaller()) }
  }
}
