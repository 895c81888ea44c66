/*
 * Writes each poll Option element in list order through its own marshaller; a null list writes
 * nothing, and a null element hands writeObject a null marshaller.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PollOptionsWriter : Function2<List<SearchCommunityPostsByUserIdQuery.Option?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<SearchCommunityPostsByUserIdQuery.Option?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { it -> listItemWriter.writeObject(it?.marshaller()) }
  }
}
