package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes every string of the list as a separate list item; a null list writes nothing.
internal object VotedRecordListWriter :
  Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Items are written in list order; an empty list writes no items.
    list?.forEach { it -> listItemWriter.writeString(it) }
  }
}
