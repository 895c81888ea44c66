/*
 * Writes a list of string ids one entry at a time with writeString; a null list writes nothing,
 * and null ids are passed as null.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseWriter

internal object VotedRecordIdsWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { id -> listItemWriter.writeString(id) }
  }
}
