/*
 * Writes each Option of a nullable poll option list into a response list writer as an object, in
 * list order.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PollOptionListWriter: Function2<List<GetCommunityPostByPostIdQuery.Option?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GetCommunityPostByPostIdQuery.Option?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items.
    list?.forEach  {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
