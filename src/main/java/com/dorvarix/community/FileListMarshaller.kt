/*
 * Writes a nullable list of List1 items into a response list writer, one object per item.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object FileListMarshaller :
    Function2<List<GetCommunityPostByPostIdQuery.List1?>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<GetCommunityPostByPostIdQuery.List1?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null item hands writeObject a null marshaller.
    list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
  }
}
