/*
 * Writes each query Item of a nullable list into a response list writer, in list order.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PayloadListWriter: Function2<List<GetCommunityPostByPostIdQuery.Item?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GetCommunityPostByPostIdQuery.Item?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach  {
      // A null element passes a null marshaller.
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
