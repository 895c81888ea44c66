/*
 * Reads one list item as a String, for lists of plain text values rather than nested objects.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

internal object OptionIdReader : Function1<ResponseReader.ListItemReader, String> {
  public override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
