/*
 * Reads one list entry as a string, so a list of option ids can be parsed element by element.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object VotedRecordOptionIdReader : Function1<ResponseReader.ListItemReader, String?> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader): String? = listItemReader.readString()
}
