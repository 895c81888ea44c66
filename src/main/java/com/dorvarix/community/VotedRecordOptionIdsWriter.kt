/*
 * Writes each option id string into a response list in order; a null list writes nothing, and null
 * ids are passed through.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

object VotedRecordOptionIdsWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { value: String? ->
      listItemWriter.writeString(value)
    }  }
}
