/*
 * Writes the search query's variables into an input writer, with device and synonym written on
 * every call and userId and page written only when defined.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val query: SearchCommunityPostBySynonymQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // Optional inputs are only written when they were explicitly set
    if (query.userId.defined) {
      writer.writeString("userId", query.userId.value)
    }
    writer.writeString("device", query.device)
    writer.writeString("synonym", query.synonym)
    if (query.page.defined) {
      // Page is the one integer input, so it goes through writeInt while the other three use
      // writeString.
      writer.writeInt("page", query.page.value)
    }
  }
}
