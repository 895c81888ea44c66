/*
 * Writes the variables of a CreateCommunityPostMutation into an Apollo InputFieldWriter for the
 * outgoing request. Title and media are written only when defined, while content, token, userId,
 * userName, mainTags and device are always written.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CreateCommunityPostMutationVariablesMarshaller(
        private val mutation: CreateCommunityPostMutation
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // An undefined title is left out of the variables entirely rather than written as null.
    if (mutation.title.defined) {
      writer.writeString("title", mutation.title.value)
    }
    writer.writeString("content", mutation.content)
    writer.writeString("token", mutation.token)
    writer.writeString("userId", mutation.userId)
    writer.writeString("userName", mutation.userName)
    // Each tag is written as a string item, in mainTags order.
    writer.writeList("mainTags") { listItemWriter: InputFieldWriter.ListItemWriter ->
      for (`item` in mutation.mainTags) {
        listItemWriter.writeString(`item`)
      }
    }
    if (mutation.media.defined) {
      writer.writeString("media", mutation.media.value)
    }
    writer.writeString("device", mutation.device)
  }
}
