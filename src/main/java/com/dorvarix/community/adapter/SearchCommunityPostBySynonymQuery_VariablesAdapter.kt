/*
 * Serializes the variables of SearchCommunityPostBySynonymQuery into the JSON object sent with the
 * request. Only toJson does real work, because variables are only ever written, never read back.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dorvarix.community.SearchCommunityPostBySynonymQuery

object SearchCommunityPostBySynonymQuery_VariablesAdapter : Adapter<SearchCommunityPostBySynonymQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostBySynonymQuery {
    // Reading these variables from JSON is not supported, so any call here fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostBySynonymQuery) {
    // An Optional variable is written only when it is Present. An absent userId leaves the key out
    // entirely, while Present(null) writes an explicit null.
    if (value.userId is Optional.Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
    // device and synonym use the non-null StringAdapter, so they are always written.
    writer.name("device")
    StringAdapter.toJson(writer, customScalarAdapters, value.device)
    writer.name("synonym")
    StringAdapter.toJson(writer, customScalarAdapters, value.synonym)
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
  }
}
