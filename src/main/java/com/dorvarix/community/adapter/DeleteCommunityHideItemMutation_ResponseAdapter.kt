/*
 * Converts the JSON response of the hide-item-deleting mutation to and from
 * DeleteCommunityHideItemMutation's models. Data reads and writes the top-level
 * deleteCommunityHideItem field and delegates its contents to DeleteCommunityHideItem, which
 * handles the status and msg strings. Each reader loops over selectName until it returns -1, a
 * missing key leaves its field null, and obj() consumes the object braces around the inner call.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.DeleteCommunityHideItemMutation

public object DeleteCommunityHideItemMutation_ResponseAdapter {
  public object Data : Adapter<DeleteCommunityHideItemMutation.Data> {
    /**
     * Holds a single expected key, so index 0 is the only match the loop acts on.
     */
    public val RESPONSE_NAMES: List<String> = listOf("deleteCommunityHideItem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCommunityHideItemMutation.Data {
      var _deleteCommunityHideItem: DeleteCommunityHideItemMutation.DeleteCommunityHideItem? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for this field gives a Data with a null deleteCommunityHideItem instead of
          // an error.
          0 -> _deleteCommunityHideItem = DeleteCommunityHideItem.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DeleteCommunityHideItemMutation.Data(
        deleteCommunityHideItem = _deleteCommunityHideItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteCommunityHideItemMutation.Data
    ) {
      writer.name("deleteCommunityHideItem")
      DeleteCommunityHideItem.obj().nullable().toJson(writer, customScalarAdapters,
          value.deleteCommunityHideItem)
    }
  }

  public object DeleteCommunityHideItem : Adapter<DeleteCommunityHideItemMutation.DeleteCommunityHideItem>
      {
    /**
     * The positions in this list decide the branch: 0 fills status and 1 fills msg.
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "msg")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCommunityHideItemMutation.DeleteCommunityHideItem {
      var _status: String? = null
      var _msg: String? = null
      // If a key repeats, the later value overwrites the earlier one, because each branch just
      // reassigns its variable.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DeleteCommunityHideItemMutation.DeleteCommunityHideItem(
        status = _status,
        msg = _msg
      )
    }

    /**
     * Emits status and msg in a fixed order, writing null values as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteCommunityHideItemMutation.DeleteCommunityHideItem
    ) {
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
    }
  }
}
