/*
 * Writes the create-comment mutation's five variables as JSON name/value pairs in a fixed order:
 * content, postId, parentId, userId, then token. The adapter works in one direction only, for
 * sending.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dorvarix.community.CreateCommunityCommentMutation

object CreateCommunityCommentMutation_VariablesAdapter : Adapter<CreateCommunityCommentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommunityCommentMutation {
    // Variables are only ever serialized, so asking this adapter to read one back fails with
    // IllegalStateException instead of building an instance.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits pairs only, with no beginObject or endObject, so the caller must already have opened the
   * enclosing JSON object and must close it afterward. StringAdapter takes non-null strings, so
   * every key is always present.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCommunityCommentMutation) {
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("postId")
    StringAdapter.toJson(writer, customScalarAdapters, value.postId)
    writer.name("parentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.parentId)
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
