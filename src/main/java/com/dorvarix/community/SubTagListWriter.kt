/*
 * Writes a nullable list of SubTag to a list writer, one object per element. A null list writes
 * nothing, and a null element is written with a null marshaller.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SubTagListWriter : Function2<List<SearchCommunityTagDetailQuery.SubTag?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<SearchCommunityTagDetailQuery.SubTag?>?, listItemWriter:
      ResponseWriter.ListItemWriter) {
    value?.forEach { value ->
      listItemWriter.writeObject(value?.marshaller())
    }
  }
}
