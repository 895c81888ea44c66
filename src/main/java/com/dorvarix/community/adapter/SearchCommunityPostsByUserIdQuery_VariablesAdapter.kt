/*
 * Serializes the variables of SearchCommunityPostsByUserIdQuery into the request's JSON. Five of
 * the variables are required and always written in a fixed order. readerUserId is the only
 * optional one.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dorvarix.community.SearchCommunityPostsByUserIdQuery

object SearchCommunityPostsByUserIdQuery_VariablesAdapter : Adapter<SearchCommunityPostsByUserIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByUserIdQuery {
    // Variables are only written for the request, so decoding them from JSON always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByUserIdQuery) {
    // page, userId, showDeleted, sortBy and deviceId use non-null adapters, so each one appears in
    // every request.
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("showDeleted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.showDeleted)
    writer.name("sortBy")
    StringAdapter.toJson(writer, customScalarAdapters, value.sortBy)
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    // readerUserId is written only when it is Present. If it is absent, the key is left out, which
    // is not the same as sending null.
    if (value.readerUserId is Optional.Present) {
      writer.name("readerUserId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.readerUserId)
    }
  }
}
