/*
 * Writes the mutation's input variables as named string fields for the request.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

import java.io.IOException

class VariablesMarshaller(
        private val mutation: UpdateCommunityCommentMutation
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("commentId", mutation.commentId)
    writer.writeString("userId", mutation.userId)
    // content is written only when defined, so an undefined value is left out of the variables
    // instead of being sent as null.
    if (mutation.content.defined) {
      writer.writeString("content", mutation.content.value)
    }
    writer.writeString("token", mutation.token)
  }
}
