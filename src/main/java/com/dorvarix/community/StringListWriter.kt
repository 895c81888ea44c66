/*
 * Writes each string of a list, in order, through an Apollo list item writer; a null list writes
 * nothing.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

object StringListWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeString(it) }
  }
}
