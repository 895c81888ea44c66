/*
 * Converts the JSON response of the reaction-deleting mutation to and from
 * DeleteCommunityReactionMutation's models. Data reads and writes the top-level
 * deleteCommunityReaction field and delegates the nested object to DeleteCommunityReaction, which
 * handles the status and msg strings. Both readers stop when selectName returns -1 and leave
 * unseen fields null. The braces around each object are handled by the obj() wrapper, not by these
 * methods.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.DeleteCommunityReactionMutation

public object DeleteCommunityReactionMutation_ResponseAdapter {
  public object Data : Adapter<DeleteCommunityReactionMutation.Data> {
    /**
     * Only one key is expected, so only branch 0 assigns a value.
     */
    public val RESPONSE_NAMES: List<String> = listOf("deleteCommunityReaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCommunityReactionMutation.Data {
      var _deleteCommunityReaction: DeleteCommunityReactionMutation.DeleteCommunityReaction? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Through nullable(), a JSON null here yields a Data whose deleteCommunityReaction is
          // null.
          0 -> _deleteCommunityReaction = DeleteCommunityReaction.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DeleteCommunityReactionMutation.Data(
        deleteCommunityReaction = _deleteCommunityReaction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteCommunityReactionMutation.Data
    ) {
      writer.name("deleteCommunityReaction")
      DeleteCommunityReaction.obj().nullable().toJson(writer, customScalarAdapters,
          value.deleteCommunityReaction)
    }
  }

  public object DeleteCommunityReaction : Adapter<DeleteCommunityReactionMutation.DeleteCommunityReaction>
      {
    /**
     * status is at index 0 and msg at index 1. The when branches in fromJson depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "msg")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCommunityReactionMutation.DeleteCommunityReaction {
      var _status: String? = null
      var _msg: String? = null
      // Keys can arrive in either order, and a key that is absent leaves its field null in the
      // returned object.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DeleteCommunityReactionMutation.DeleteCommunityReaction(
        status = _status,
        msg = _msg
      )
    }

    /**
     * Writes status and then msg, turning nulls into JSON null. The enclosing braces come from
     * obj() in Data.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteCommunityReactionMutation.DeleteCommunityReaction
    ) {
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
    }
  }
}
