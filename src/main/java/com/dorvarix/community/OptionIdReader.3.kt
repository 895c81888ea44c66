/*
 * Reads one list element as a String through the list item reader's readString.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.ResponseReader

object OptionIdReader : Function1<ResponseReader.ListItemReader, String> {
    override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
