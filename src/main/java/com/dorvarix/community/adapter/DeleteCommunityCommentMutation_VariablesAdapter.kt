/*
 * Serializes the delete-comment mutation's commentId, userId and token as required string
 * variables into the caller's open JSON object.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dorvarix.community.DeleteCommunityCommentMutation

object DeleteCommunityCommentMutation_VariablesAdapter : Adapter<DeleteCommunityCommentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCommunityCommentMutation {
    // Variables are output-only here, so reading one back always fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Adds three pairs and nothing else. The caller brackets them with the object start and end, and
   * all three keys are always written.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCommunityCommentMutation) {
    writer.name("commentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.commentId)
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
