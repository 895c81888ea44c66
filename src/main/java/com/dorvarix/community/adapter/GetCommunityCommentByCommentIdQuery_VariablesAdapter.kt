/*
 * Serializes the comment lookup's two optional variables, commentId and userIdCheckLiked. Each is
 * written only when the query holds Optional.Present. If both are Absent, nothing is written and
 * the variables object stays empty.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dorvarix.community.GetCommunityCommentByCommentIdQuery

object GetCommunityCommentByCommentIdQuery_VariablesAdapter : Adapter<GetCommunityCommentByCommentIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommunityCommentByCommentIdQuery {
    // Write-only adapter: reading query variables from JSON throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommunityCommentByCommentIdQuery) {
    if (value.commentId is Optional.Present) {
      writer.name("commentId")
      // present() unwraps the Optional and the nullable adapter inside it writes the value.
      // Present("c1") gives "commentId": "c1", and Present(null) gives "commentId": null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.commentId)
    }
    if (value.userIdCheckLiked is Optional.Present) {
      writer.name("userIdCheckLiked")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userIdCheckLiked)
    }
  }
}
