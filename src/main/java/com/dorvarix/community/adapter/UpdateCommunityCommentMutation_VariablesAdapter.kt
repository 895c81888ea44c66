/*
 * Writes the variables for updating a comment: commentId, userId, an optional content and a token,
 * in that order. Reading them back is refused, because fromJson always throws.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dorvarix.community.UpdateCommunityCommentMutation

object UpdateCommunityCommentMutation_VariablesAdapter : Adapter<UpdateCommunityCommentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCommunityCommentMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCommunityCommentMutation) {
    writer.name("commentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.commentId)
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    // Content is the only optional field. Absent omits the key, Present(null) sends an explicit
    // null, and Present(text) sends the text itself.
    if (value.content is Optional.Present) {
      writer.name("content")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.content)
    }
    // The token is still written after content, whether or not the content key was emitted.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
