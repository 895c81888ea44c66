/*
 * Serializes five required string variables for a vote (optionId, pollId, userId, authToken and
 * deviceId) into the request's JSON. There is no optional field, so all five keys appear on every
 * call, and fromJson always throws.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dorvarix.community.UpdateCommunityVoteMutation

object UpdateCommunityVoteMutation_VariablesAdapter : Adapter<UpdateCommunityVoteMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCommunityVoteMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Every value passes through the non-null StringAdapter in this order, inside an object the
   * caller opens and closes.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCommunityVoteMutation) {
    writer.name("optionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.optionId)
    writer.name("pollId")
    StringAdapter.toJson(writer, customScalarAdapters, value.pollId)
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("authToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.authToken)
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
  }
}
