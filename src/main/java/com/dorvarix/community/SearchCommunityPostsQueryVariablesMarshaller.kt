/*
 * Writes the search query's variables for a request: deviceId and page are always written, while
 * each optional input is written only when defined.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SearchCommunityPostsQueryVariablesMarshaller(private val query: SearchCommunityPostsQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // Checking defined keeps an unset optional input out of the variables altogether rather than
    // writing it.
    if(query.userId.defined) {
      writer.writeString("userId", query.userId.value)
    }
    writer.writeString("deviceId", query.deviceId)
    writer.writeInt("page", query.page)
    if(query.tagId.defined) {
      writer.writeString("tagId", query.tagId.value)
    }
    if(query.text.defined) {
      writer.writeString("text", query.text.value)
    }
    if(query.catId.defined) {
      writer.writeString("catId", query.catId.value)
    }
    if(query.type.defined) {
      writer.writeString("type", query.type.value)
    }
    if(query.pinFirst.defined) {
      writer.writeBoolean("pinFirst", query.pinFirst.value)
    }
  }
}
