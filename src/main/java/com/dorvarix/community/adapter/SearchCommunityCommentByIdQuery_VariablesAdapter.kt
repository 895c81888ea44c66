package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dorvarix.community.SearchCommunityCommentByIdQuery

/**
 * Writes the comment search variables: userId and postId always, and page only when supplied. The
 * pairs go into a JSON object the caller has opened.
 */
object SearchCommunityCommentByIdQuery_VariablesAdapter : Adapter<SearchCommunityCommentByIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityCommentByIdQuery {
    // Variables are output-only, so fromJson is rejected with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityCommentByIdQuery) {
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("postId")
    StringAdapter.toJson(writer, customScalarAdapters, value.postId)
    // Absent omits page, and Present(null) sends "page": null. Present(3) sends "page": 3 after
    // userId and postId.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
  }
}
