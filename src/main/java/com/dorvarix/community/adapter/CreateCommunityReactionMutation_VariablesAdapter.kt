/*
 * Turns a reaction mutation into its JSON variables in the order postId, reactionTypeId, userId,
 * token, type. Each value is a required string written through StringAdapter, so none of these
 * keys is ever omitted.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dorvarix.community.CreateCommunityReactionMutation

object CreateCommunityReactionMutation_VariablesAdapter : Adapter<CreateCommunityReactionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommunityReactionMutation {
    // The adapter is write-only: variables never come back from a response, so fromJson always
    // throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Assumes the caller has begun the variables object on writer; this method adds keys to it and
   * leaves closing it to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCommunityReactionMutation) {
    writer.name("postId")
    StringAdapter.toJson(writer, customScalarAdapters, value.postId)
    writer.name("reactionTypeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.reactionTypeId)
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
