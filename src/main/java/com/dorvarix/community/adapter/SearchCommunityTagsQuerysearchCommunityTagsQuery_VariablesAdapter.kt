/*
 * Serializes the variables of SearchCommunityTagsQuerysearchCommunityTagsQuery, where only page is
 * required and text, sortBy and size are Optional. page is always written. Each optional variable
 * is written, key and value, only when it is Optional.Present, so an Absent one is left out of the
 * JSON. Reading variables throws.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery

object SearchCommunityTagsQuerysearchCommunityTagsQuery_VariablesAdapter : Adapter<SearchCommunityTagsQuerysearchCommunityTagsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityTagsQuerysearchCommunityTagsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchCommunityTagsQuerysearchCommunityTagsQuery,
  ) {
        writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    // The Present check decides whether the key appears at all. present() unwraps the value, and a
    // Present holding null is still written as JSON null, so Absent and Present(null) produce
    // different JSON.
    if (value.text is Optional.Present) {
      writer.name("text")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.text)
    }
    if (value.sortBy is Optional.Present) {
      writer.name("sortBy")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sortBy)
    }
    // For example, page = 1 and size = Optional.Present(20), with text and sortBy Absent, gives
    // {"page":1,"size":20}.
    if (value.size is Optional.Present) {
      writer.name("size")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.size)
    }
  }
}
