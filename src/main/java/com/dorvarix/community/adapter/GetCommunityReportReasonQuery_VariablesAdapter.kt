/*
 * Writes the report-reason query's one optional variable, reasonType. When it is Absent, the
 * caller's variables object is left empty.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dorvarix.community.GetCommunityReportReasonQuery

object GetCommunityReportReasonQuery_VariablesAdapter : Adapter<GetCommunityReportReasonQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityReportReasonQuery {
    // Reading these variables back is unsupported and throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommunityReportReasonQuery) {
    if (value.reasonType is Optional.Present) {
      writer.name("reasonType")
      // Uses the non-null StringAdapter inside present(), so a Present reasonType must hold a real
      // string and cannot send an explicit null.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.reasonType)
    }
  }
}
