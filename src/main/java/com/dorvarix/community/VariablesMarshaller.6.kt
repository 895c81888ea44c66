/*
 * Serializes the query's input variables. Only tagId is written, under the key "tagId", and its
 * value is taken from the wrapped query.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(
  val query: SearchCommunityTagDetailQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("tagId", query.tagId)
  }
}
