/*
 * Writes the mutation's variables as five string inputs named content, postId, parentId, userId
 * and token, each read from the mutation given to the constructor when marshal runs.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(
  private val mutation: CreateCommunityCommentMutation
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("content", mutation.content)
    writer.writeString("postId", mutation.postId)
    writer.writeString("parentId", mutation.parentId)
    writer.writeString("userId", mutation.userId)
    writer.writeString("token", mutation.token)
  }
}
