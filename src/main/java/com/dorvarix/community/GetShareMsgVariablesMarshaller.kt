/*
 * Writes the share-message query's only variable, postId, as a named string input.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class GetShareMsgVariablesMarshaller(
  private val query: GetShareMsgQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("postId", query.postId)
  }
}
