/*
 * Writes Option lists to a ListItemWriter, one object per element through its marshaller.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery.Option

internal object PollOptionsWriter : Function2<List<Option?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Option?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list gives no output; a null Option hands writeObject a null marshaller.
    list?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}
