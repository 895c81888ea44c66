/*
 * Writes the tag post search's four required variables into the caller's open object: page as a
 * number, and tagId, userId and deviceId as strings. All four are written on every call, in that
 * order.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dorvarix.community.SearchCommunityPostsByTagAndSubtagIdQuery

object SearchCommunityPostsByTagAndSubtagIdQuery_VariablesAdapter : Adapter<SearchCommunityPostsByTagAndSubtagIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityPostsByTagAndSubtagIdQuery {
    // Reading these variables is unsupported, and every call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityPostsByTagAndSubtagIdQuery) {
    // page goes through the non-null IntAdapter, so it always appears as a JSON number. For
    // example, page 1 writes "page": 1 before the three string keys.
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("tagId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tagId)
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
  }
}
