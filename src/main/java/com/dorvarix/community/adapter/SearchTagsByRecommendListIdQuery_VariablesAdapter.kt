/*
 * Encodes four required variables: two Ints (page and size) and two strings (recommendListId and
 * userIdCheckFollowed). No field is optional, so every key is written on each call, and fromJson
 * always throws.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dorvarix.community.SearchTagsByRecommendListIdQuery

object SearchTagsByRecommendListIdQuery_VariablesAdapter : Adapter<SearchTagsByRecommendListIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagsByRecommendListIdQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys come out in this fixed order inside an object the caller has opened, and IntAdapter
   * writes page and size as JSON numbers.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchTagsByRecommendListIdQuery) {
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    writer.name("recommendListId")
    StringAdapter.toJson(writer, customScalarAdapters, value.recommendListId)
    writer.name("userIdCheckFollowed")
    StringAdapter.toJson(writer, customScalarAdapters, value.userIdCheckFollowed)
  }
}
