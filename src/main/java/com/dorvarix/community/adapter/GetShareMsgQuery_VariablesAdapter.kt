/*
 * Writes the share-message query's single required postId variable as a string pair inside the
 * caller's open object.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dorvarix.community.GetShareMsgQuery

object GetShareMsgQuery_VariablesAdapter : Adapter<GetShareMsgQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShareMsgQuery {
    // Variables only go out, so this always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShareMsgQuery) {
    writer.name("postId")
    StringAdapter.toJson(writer, customScalarAdapters, value.postId)
  }
}
