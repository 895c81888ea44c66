package com.dorvarix.community

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Writes the query's variables into the request input: userId, postId, then the optional page.
 */
class SearchCommunityCommentByIdQueryVariablesMarshaller(
  private val query: SearchCommunityCommentByIdQuery
) : InputFieldMarshaller  {
  override fun marshal(writer: InputFieldWriter) {
    // userId and postId are written on every call, with no defined check, unlike page.
    writer.writeString("userId", query.userId)

    writer.writeString("postId", query.postId)

    // page is optional: it is sent only when the caller defined it
    if (query.page.defined) {
      writer.writeInt("page", query.page.value)
    }
  }
}
