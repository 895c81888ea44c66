/*
 * Writes a badge list item by item through each element's marshaller; a null list writes nothing,
 * and a null element still reaches writeObject as null.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object BadgesListWriter : (List<SearchCommunityPostsByUserIdQuery.List3?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<SearchCommunityPostsByUserIdQuery.List3?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }}
}
