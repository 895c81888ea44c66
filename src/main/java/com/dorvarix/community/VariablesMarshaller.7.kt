/*
 * Serializes the search query's variables through Apollo's InputFieldWriter.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(
  private val query: SearchCommunityTagsQuerysearchCommunityTagsQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("page", query.page)
    // Unlike page, which is always written, text, sortBy and size are written only when their
    // Input is defined; undefined ones are omitted rather than sent as null.
    if (query.text.defined) {
      writer.writeString("text", query.text.value)
    }
    if (query.sortBy.defined) {
      writer.writeString("sortBy", query.sortBy.value)
    }
    if (query.size.defined) {
      writer.writeInt("size", query.size.value)
    }
  }
}
