/*
 * Writes the variables of UpdateCommunityPostMutation as JSON name/value pairs. postId, userId and
 * token are written on every call. content, title, addedMedia and deletedMediaIds are written only
 * when they are set. Reading variables back is not supported.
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
import com.dorvarix.community.UpdateCommunityPostMutation

object UpdateCommunityPostMutation_VariablesAdapter : Adapter<UpdateCommunityPostMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCommunityPostMutation {
    // Reading is unsupported: every call throws, so this adapter can only be used with toJson.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateCommunityPostMutation
  ) {
    writer.name("postId")
    // StringAdapter takes a non-null String, so postId, userId and token are written on every
    // call, unlike the Optional fields below.
    StringAdapter.toJson(writer, customScalarAdapters, value.postId)

    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)

    // Optional inputs are only written when a value is present
    if (value.content is Optional.Present) {
      writer.name("content")
      // present() unwraps the Optional.Present and writes its inner value, which may itself be
      // JSON null. An Optional.Absent field leaves out the key entirely.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.content)
    }

    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }

    // Keys come out in the order of these calls, so token lands between title and addedMedia.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    if (value.addedMedia is Optional.Present) {
      writer.name("addedMedia")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.addedMedia)
    }

    if (value.deletedMediaIds is Optional.Present) {
      writer.name("deletedMediaIds")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deletedMediaIds)
    }
  }
}
