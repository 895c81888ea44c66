/*
 * Converts the JSON response of the share-creating mutation to and from CreateShareMutation's
 * model classes, with one adapter object per nested JSON object. Data reads
 * createCommunityShareLog and passes it to CreateCommunityShareLog, which passes payload to
 * Payload, which reads the items array one element at a time through Item. Each fromJson starts
 * already inside its object, because obj() opens and closes the braces around the call. The
 * nullable() wrapper turns a JSON null into a Kotlin null before the inner adapter runs, and none
 * of the adapters keeps state between calls.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.CreateShareMutation

public object CreateShareMutation_ResponseAdapter {
  public object CreateCommunityShareLog : Adapter<CreateShareMutation.CreateCommunityShareLog> {
    /**
     * selectName returns the position of the matched key in this list, so 0 is status, 1 is
     * payload and 2 is msg, and the when branches must keep that order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "payload", "msg")

    /**
     * Keys may come in any order. A key that never appears leaves its field null, and a repeated
     * key keeps the last value read. When the object has no more fields, selectName returns -1,
     * which reaches the else branch and ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateShareMutation.CreateCommunityShareLog {
      var _status: String? = null
      var _payload: CreateShareMutation.Payload? = null
      var _msg: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reads either null or a whole nested object, so {"items":[...]} becomes a Payload.
          1 -> _payload = Payload.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateShareMutation.CreateCommunityShareLog(
        status = _status,
        payload = _payload,
        msg = _msg
      )
    }

    /**
     * Writes the three fields in a fixed order, with JSON null for null values. The braces around
     * them come from the caller's obj() wrapper, not from this method.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateShareMutation.CreateCommunityShareLog
    ) {
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("payload")
      Payload.obj().nullable().toJson(writer, customScalarAdapters, value.payload)
      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
    }
  }

  public object Payload : Adapter<CreateShareMutation.Payload> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateShareMutation.Payload {
      var _items: List<CreateShareMutation.Item?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers work from the inside out. obj() reads one item object, the inner
          // nullable() lets an array slot be null, list() walks the array, and the outer
          // nullable() lets the whole field be null. For example, [{...}, null] gives a
          // two-element list whose second entry is null.
          0 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CreateShareMutation.Payload(
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateShareMutation.Payload
    ) {
      writer.name("items")
      // Uses the same wrapper chain as reading, so a null list is written as null and a null
      // element is written as null inside the array.
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  public object Item : Adapter<CreateShareMutation.Item> {
    /**
     * Indices 0 to 4 map in order to userId, itemType, itemId, shareDate and type, which must
     * match the branches in fromJson. shareDate is kept as a plain string.
     */
    public val RESPONSE_NAMES: List<String> = listOf("userId", "itemType", "itemId", "shareDate",
        "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateShareMutation.Item {
      var _userId: String? = null
      var _itemType: String? = null
      var _itemId: String? = null
      var _shareDate: String? = null
      var _type: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _itemType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _itemId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _shareDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CreateShareMutation.Item(
        userId = _userId,
        itemType = _itemType,
        itemId = _itemId,
        shareDate = _shareDate,
        type = _type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateShareMutation.Item
    ) {
      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("itemType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemType)
      writer.name("itemId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemId)
      writer.name("shareDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareDate)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  public object Data : Adapter<CreateShareMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createCommunityShareLog")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateShareMutation.Data {
      var _createCommunityShareLog: CreateShareMutation.CreateCommunityShareLog? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If createCommunityShareLog is null or missing, the result's field is left null and
          // parsing does not fail.
          0 -> _createCommunityShareLog = CreateCommunityShareLog.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CreateShareMutation.Data(
        createCommunityShareLog = _createCommunityShareLog
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateShareMutation.Data
    ) {
      writer.name("createCommunityShareLog")
      CreateCommunityShareLog.obj().nullable().toJson(writer, customScalarAdapters,
          value.createCommunityShareLog)
    }
  }
}
