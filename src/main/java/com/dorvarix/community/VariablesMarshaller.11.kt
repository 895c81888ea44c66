/*
 * Writes the mutation's input variables into an Apollo InputFieldWriter, reading every value from
 * the mutation it is given. postId, userId and token are written on each call, and the remaining
 * four inputs depend on their defined flag.
 */
package com.dorvarix.community

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(
    private val mutation: UpdateCommunityPostMutation
): InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Required inputs are written with no check, so their values pass to the writer as they
        // are.
        writer.writeString("postId", mutation.postId)
        writer.writeString("userId", mutation.userId)
        // Optional inputs are only written when they were explicitly set
        if (mutation.content.defined) {
            writer.writeString("content", mutation.content.value)
        }
        if (mutation.title.defined) {
            writer.writeString("title", mutation.title.value)
        }
        // token sits between the optional inputs, so the written order follows these statements
        // rather than grouping required fields first.
        writer.writeString("token", mutation.token)
        if (mutation.addedMedia.defined) {
            writer.writeString("addedMedia", mutation.addedMedia.value)
        }
        // Both media inputs go through writeString, so each is sent as a single string value.
        if (mutation.deletedMediaIds.defined) {
            writer.writeString("deletedMediaIds", mutation.deletedMediaIds.value)
        }
    }
}
