/*
 * Turns a query's variables into JSON for a GraphQL request. toJson writes a single tagId string
 * field, while fromJson always throws because these variables are only sent and never read back.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dorvarix.community.SearchCommunityTagDetailQuery

object SearchCommunityTagDetailQuery_VariablesAdapter : Adapter<SearchCommunityTagDetailQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityTagDetailQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only the name-value pair, so the caller must already have opened the enclosing JSON
   * object and must close it afterwards.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityTagDetailQuery) {
    writer.name("tagId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tagId)
  }
}
