/*
 * Serializes the six variables of SearchCommunityTagsByCatIdQuery as JSON name and value pairs
 * through the library's non-null Int and String adapters. Only the writing direction works here,
 * so fromJson throws instead of parsing.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dorvarix.community.SearchCommunityTagsByCatIdQuery

object SearchCommunityTagsByCatIdQuery_VariablesAdapter : Adapter<SearchCommunityTagsByCatIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityTagsByCatIdQuery {
    // Parsing variables back is refused outright with IllegalStateException rather than building a
    // partial query object.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchCommunityTagsByCatIdQuery,
  ) {
        // Keys go out in a fixed order: page, size, catId, text, sortBy, sort. Each one is written
        // unconditionally, since no field is wrapped in Optional and every value goes through a
        // non-null adapter.
        writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    writer.name("catId")
    StringAdapter.toJson(writer, customScalarAdapters, value.catId)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("sortBy")
    StringAdapter.toJson(writer, customScalarAdapters, value.sortBy)
    writer.name("sort")
    StringAdapter.toJson(writer, customScalarAdapters, value.sort)
  }
}
