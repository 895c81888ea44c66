/*
 * Converts the JSON response of the comment-deleting mutation to and from
 * DeleteCommunityCommentMutation's models. Data handles the top-level deleteCommunityComment field
 * and gives its object to DeleteCommunityComment, which reads and writes the status and msg
 * strings. Both readers call selectName until it returns -1, leave absent fields null and rely on
 * obj() to handle the braces around the object.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.DeleteCommunityCommentMutation

public object DeleteCommunityCommentMutation_ResponseAdapter {
  public object Data : Adapter<DeleteCommunityCommentMutation.Data> {
    /**
     * With only one name in the list, the when needs just branch 0 besides the end-of-object case.
     */
    public val RESPONSE_NAMES: List<String> = listOf("deleteCommunityComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCommunityCommentMutation.Data {
      var _deleteCommunityComment: DeleteCommunityCommentMutation.DeleteCommunityComment? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper accepts a JSON null here and gives a Data whose
          // deleteCommunityComment is null.
          0 -> _deleteCommunityComment = DeleteCommunityComment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DeleteCommunityCommentMutation.Data(
        deleteCommunityComment = _deleteCommunityComment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteCommunityCommentMutation.Data
    ) {
      writer.name("deleteCommunityComment")
      DeleteCommunityComment.obj().nullable().toJson(writer, customScalarAdapters,
          value.deleteCommunityComment)
    }
  }

  public object DeleteCommunityComment : Adapter<DeleteCommunityCommentMutation.DeleteCommunityComment>
      {
    /**
     * Index 0 is status and 1 is msg. Reordering this list means reordering the when branches in
     * fromJson to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "msg")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCommunityCommentMutation.DeleteCommunityComment {
      var _status: String? = null
      var _msg: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DeleteCommunityCommentMutation.DeleteCommunityComment(
        status = _status,
        msg = _msg
      )
    }

    /**
     * Writes status and then msg, each as JSON null when unset. The braces come from obj() in
     * Data.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteCommunityCommentMutation.DeleteCommunityComment
    ) {
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
    }
  }
}
