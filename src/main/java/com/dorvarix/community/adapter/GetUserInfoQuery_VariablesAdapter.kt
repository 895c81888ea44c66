/*
 * Writes the user-info query's only variable, memberId, as a required string pair into the
 * caller's open variables object.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dorvarix.community.GetUserInfoQuery

object GetUserInfoQuery_VariablesAdapter : Adapter<GetUserInfoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserInfoQuery {
    // Variables are never read back, so this always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserInfoQuery) {
    writer.name("memberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
  }
}
