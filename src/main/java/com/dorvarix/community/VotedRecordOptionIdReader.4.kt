/*
 * Reads one string element from a response list, for use as a list-item reader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object VotedRecordOptionIdReader : (ResponseReader.ListItemReader) -> String {
  override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
