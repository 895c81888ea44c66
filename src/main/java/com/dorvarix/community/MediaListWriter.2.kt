/*
 * Passes each element's marshaller from a nullable list of query List objects to a response list
 * writer, in list order.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MediaListWriter: Function2<List<GetCommunityPostByPostIdQuery.List?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GetCommunityPostByPostIdQuery.List?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    list?.forEach  {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
