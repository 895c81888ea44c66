/*
 * Writes each MainTag of a nullable list into a response list writer as an object, keeping list
 * order.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object TagDetailMainTagListWriter: Function2<List<GetCommunityPostByPostIdQuery.MainTag?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GetCommunityPostByPostIdQuery.MainTag?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach  {
      // A null element passes a null marshaller.
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
