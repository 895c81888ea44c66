/*
 * Writes the synonym lookup's one required variable, stockId, as a string pair into a JSON object
 * the caller has already begun.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dorvarix.community.GetTagIdBySynonymQuery

object GetTagIdBySynonymQuery_VariablesAdapter : Adapter<GetTagIdBySynonymQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagIdBySynonymQuery {
    // Deserialization is never used for variables and always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagIdBySynonymQuery) {
    writer.name("stockId")
    StringAdapter.toJson(writer, customScalarAdapters, value.stockId)
  }
}
