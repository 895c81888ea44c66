/*
 * Writes the six variables of SearchCommunityTagsQuery as JSON name and value pairs, using
 * non-null Int and String adapters, so every variable is always sent. fromJson throws because this
 * adapter handles only the input direction.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dorvarix.community.SearchCommunityTagsQuery

object SearchCommunityTagsQuery_VariablesAdapter : Adapter<SearchCommunityTagsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityTagsQuery {
    // Any attempt to parse these variables fails at once with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchCommunityTagsQuery,
  ) {
        // The order is page, catId, size, type, sortBy, searchText. There is no Optional check, so
        // every key is emitted on each call regardless of its value.
        writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("catId")
    StringAdapter.toJson(writer, customScalarAdapters, value.catId)
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("sortBy")
    StringAdapter.toJson(writer, customScalarAdapters, value.sortBy)
    writer.name("searchText")
    StringAdapter.toJson(writer, customScalarAdapters, value.searchText)
  }
}
