/*
 * Writes a List1 list into a list writer, one object per element and in order. A null list writes
 * nothing, and a null element passes null to writeObject.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SearchCommunityCommentByIdQueryReplyMarshaller : (List<SearchCommunityCommentByIdQuery.List1?>?,
    ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<SearchCommunityCommentByIdQuery.List1?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach{value_ -> listItemWriter.writeObject(value_?.marshaller()) }
  }
}
