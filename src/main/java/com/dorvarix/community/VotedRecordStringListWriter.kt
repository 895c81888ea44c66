/*
 * Writes each string of a list as a list item, in order; a null list writes no items.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object VotedRecordStringListWriter : (List<String>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(`value`: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { it -> listItemWriter.writeString(it) }
  }
}
