/*
 * Writes a list of List objects to a list writer in order, each through its own marshaller. A null
 * list writes no items, and null elements pass null to writeObject.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SearchCommunityCommentByIdQuerySearchCommunityCommentByIdMarshaller :
    (List<SearchCommunityCommentByIdQuery.List?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<SearchCommunityCommentByIdQuery.List?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach{value_ -> listItemWriter.writeObject(value_?.marshaller()) }
  }
}
