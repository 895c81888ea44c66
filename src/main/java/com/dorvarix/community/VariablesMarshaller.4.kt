/*
 * Writes the search query's variables to an Apollo input field writer: page as an integer, then
 * tagId, userId and deviceId as strings, all read from the wrapped query.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val query: SearchCommunityPostsByTagAndSubtagIdQuery) :
    InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("page", query.page)

    writer.writeString("tagId", query.tagId)

    writer.writeString("userId", query.userId)

    writer.writeString("deviceId", query.deviceId)
  }
}
