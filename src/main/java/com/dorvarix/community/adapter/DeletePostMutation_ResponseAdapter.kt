/*
 * Converts the delete-post reply between JSON and DeletePostMutation's Data and
 * DeleteCommunityPost classes. Data reads the single deleteCommunityPost key and hands its value
 * to DeleteCommunityPost through obj().nullable(), which opens and closes the nested object and
 * maps a JSON null to a Kotlin null. The toJson methods write the same keys back in the same
 * order.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.DeletePostMutation

public object DeletePostMutation_ResponseAdapter {
  public object Data : Adapter<DeletePostMutation.Data> {
    /**
     * The position in this list matters: selectName returns a key's index here, and the when
     * branches below are keyed by those indexes.
     */
    public val RESPONSE_NAMES: List<String> = listOf("deleteCommunityPost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePostMutation.Data {
      var _deleteCommunityPost: DeletePostMutation.DeleteCommunityPost? = null
      // Loops until selectName yields an index with no branch. A key that never appears leaves its
      // field null, and a repeated key overwrites the earlier value. For example,
      // {"deleteCommunityPost": null} gives Data(deleteCommunityPost = null).
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteCommunityPost = DeleteCommunityPost.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DeletePostMutation.Data(
        deleteCommunityPost = _deleteCommunityPost
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeletePostMutation.Data
    ) {
      writer.name("deleteCommunityPost")
      // Uses the same obj().nullable() wrapping as fromJson, so a null value is written as JSON
      // null and a present one as a nested object.
      DeleteCommunityPost.obj().nullable().toJson(writer, customScalarAdapters, value.deleteCommunityPost)
    }
  }

  public object DeleteCommunityPost : Adapter<DeletePostMutation.DeleteCommunityPost> {
    /**
     * This order fixes the branch numbers: msg is 0 and status is 1. So
     * {"status":"ok","msg":"done"} still yields msg=done and status=ok, whatever the key order in
     * the input.
     */
    public val RESPONSE_NAMES: List<String> = listOf("msg", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePostMutation.DeleteCommunityPost {
      var _msg: String? = null
      var _status: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so either field may end up null even when
          // its key is present.
          1 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DeletePostMutation.DeleteCommunityPost(
        msg = _msg,
        status = _status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeletePostMutation.DeleteCommunityPost
    ) {
      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
