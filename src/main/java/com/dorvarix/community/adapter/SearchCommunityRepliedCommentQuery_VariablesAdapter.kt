/*
 * Writes the search query's variables as JSON name/value pairs; reading them back is not
 * supported.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dorvarix.community.SearchCommunityRepliedCommentQuery

object SearchCommunityRepliedCommentQuery_VariablesAdapter :
    Adapter<SearchCommunityRepliedCommentQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchCommunityRepliedCommentQuery {
    // Variables are only ever serialized through this adapter, so any attempt to decode them
    // throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchCommunityRepliedCommentQuery
  ) {
    writer.name("parentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.parentId)
    // Optional.Absent leaves page out of the JSON entirely, while Present(null) writes an explicit
    // null; present() unwraps the Present value before NullableIntAdapter writes it.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.size is Optional.Present) {
      writer.name("size")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.size)
    }
    // parentId and userId are required strings and are always written.
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
