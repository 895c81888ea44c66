/*
 * Writes the post-by-id query's variables as named string inputs.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class GetCommunityPostByPostIdVariablesMarshaller(
  private val query: GetCommunityPostByPostIdQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // An undefined userId is left out entirely instead of being written; device and postId are
    // always written.
    if (query.userId.defined) {
      writer.writeString("userId", query.userId.value)
    }
    writer.writeString("device", query.device)
    writer.writeString("postId", query.postId)
  }
}
