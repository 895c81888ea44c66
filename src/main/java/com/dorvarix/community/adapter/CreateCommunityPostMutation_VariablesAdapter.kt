/*
 * Writes the variables of CreateCommunityPostMutation as JSON fields for the outgoing request; the
 * adapter works in one direction only, because reading throws. The required strings and mainTags
 * are always written. title and media are written only when their Optional is Present, so an
 * Absent value leaves the key out entirely.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.dorvarix.community.CreateCommunityPostMutation

object CreateCommunityPostMutation_VariablesAdapter : Adapter<CreateCommunityPostMutation> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommunityPostMutation {
      // These variables only go out with the request, so any attempt to parse them back fails at
      // once with this exception.
      throw IllegalStateException("Input type used in output position")
   }

   override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     value: CreateCommunityPostMutation
   ) {
      // Present(null) still writes the key with a JSON null, while Absent skips the key; present()
      // unwraps the Optional before the string adapter writes it.
      if (value.title is Optional.Present) {
         writer.name("title")
         NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
      }
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)

      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)

      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)

      writer.name("userName")
      StringAdapter.toJson(writer, customScalarAdapters, value.userName)

      writer.name("mainTags")
      // mainTags is written unconditionally as a list whose elements may each be null.
      NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.mainTags)

      if (value.media is Optional.Present) {
         writer.name("media")
         NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.media)
      }
      writer.name("device")
      StringAdapter.toJson(writer, customScalarAdapters, value.device)
   }
}
