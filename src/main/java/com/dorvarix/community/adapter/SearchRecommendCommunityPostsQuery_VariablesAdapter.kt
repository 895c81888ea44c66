/*
 * Writes a page number, an optional userId and a device string as request variables. Only
 * serializing works here: fromJson always throws.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dorvarix.community.SearchRecommendCommunityPostsQuery

object SearchRecommendCommunityPostsQuery_VariablesAdapter : Adapter<SearchRecommendCommunityPostsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityPostsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchRecommendCommunityPostsQuery) {
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    // Optional.Absent skips the userId key altogether, while Present(null) still writes
    // "userId":null. For example, page 2 with userId Absent and device "x" produces only the page
    // and device keys.
    if (value.userId is Optional.Present) {
      writer.name("userId")
      // present() unwraps the Present value before the nullable string adapter writes it, so a
      // null inside Present becomes a JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
    writer.name("device")
    StringAdapter.toJson(writer, customScalarAdapters, value.device)
  }
}
