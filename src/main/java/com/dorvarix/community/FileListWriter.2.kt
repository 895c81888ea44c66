/*
 * Writes a List2 list through each element's marshaller; a null list writes no items, and a null
 * element passes null to writeObject.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object FileListWriter : (List<SearchCommunityPostsByUserIdQuery.List2?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<SearchCommunityPostsByUserIdQuery.List2?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }}
}
