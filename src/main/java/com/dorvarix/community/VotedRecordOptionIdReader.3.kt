/*
 * Reads one list item as a string, giving a single VotedRecord option id.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

object VotedRecordOptionIdReader : Function1<ResponseReader.ListItemReader, String?> {
  override fun invoke(reader: ResponseReader.ListItemReader): String? = reader.readString()
}
