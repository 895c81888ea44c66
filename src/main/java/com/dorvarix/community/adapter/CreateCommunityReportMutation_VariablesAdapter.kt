/*
 * Writes the report mutation's variables (reasonId, reportItemId, userId, type, token) as string
 * pairs into a JSON object opened by the caller. No value is optional, so the output always holds
 * exactly these five keys.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dorvarix.community.CreateCommunityReportMutation

object CreateCommunityReportMutation_VariablesAdapter : Adapter<CreateCommunityReportMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommunityReportMutation {
    // Variables flow only from client to server, so deserializing one is rejected with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Each writer.name call must be followed by exactly one value write. Dropping or reordering a
   * value line would pair a name with the wrong value or leave the writer in an invalid state.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCommunityReportMutation) {
    writer.name("reasonId")
    StringAdapter.toJson(writer, customScalarAdapters, value.reasonId)
    writer.name("reportItemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.reportItemId)
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
