/*
 * Writes the query's variables into an InputFieldWriter under fixed names: five are written on
 * every call, readerUserId only when its input is defined.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Every written value is read from this query's properties at the time marshal is called.
 */
class VariablesMarshaller(
  private val query: SearchCommunityPostsByUserIdQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("page", query.page)
    writer.writeString("userId", query.userId)
    writer.writeBoolean("showDeleted", query.showDeleted)
    writer.writeString("sortBy", query.sortBy)
    writer.writeString("deviceId", query.deviceId)
    // Optional input: only sent when explicitly set
    if (query.readerUserId.defined) {
        // Once defined, the value is written even if it is null.
        writer.writeString("readerUserId", query.readerUserId.value)
    }
  }
}
