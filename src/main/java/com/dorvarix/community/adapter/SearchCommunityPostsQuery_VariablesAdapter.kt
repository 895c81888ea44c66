/*
 * Serializes the variables of SearchCommunityPostsQuery into the request's JSON. deviceId and page
 * are required and always written. userId, tagId, text, catId, type and pinFirst are each written
 * only when the caller wrapped them in Optional.Present.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dorvarix.community.SearchCommunityPostsQuery

object SearchCommunityPostsQuery_VariablesAdapter : Adapter<SearchCommunityPostsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsQuery {
    // There is no decoding path for variables, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsQuery) {
    // The present() adapters unwrap the Optional. For example, Present(null) sends "userId": null,
    // while an absent userId sends no key at all.
    if (value.userId is Optional.Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
    // For example, with deviceId "d", page 2 and every optional variable absent, the output
    // contains only the deviceId and page keys, in that order.
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    if (value.tagId is Optional.Present) {
      writer.name("tagId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tagId)
    }
    if (value.text is Optional.Present) {
      writer.name("text")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.text)
    }
    if (value.catId is Optional.Present) {
      writer.name("catId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.catId)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }
    // pinFirst is the only optional Boolean, so it goes through NullableBooleanAdapter instead of
    // the string adapter used by the other optional variables.
    if (value.pinFirst is Optional.Present) {
      writer.name("pinFirst")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.pinFirst)
    }
  }
}
