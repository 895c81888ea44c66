/*
 * Reads one list element as a String, for use as a list item reader.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object OptionIdReader : (ResponseReader.ListItemReader) -> String {
  override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
