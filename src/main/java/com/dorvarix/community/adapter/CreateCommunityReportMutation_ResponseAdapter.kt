/*
 * Converts the createCommunityReport mutation response between JSON and its Kotlin model, using
 * one nested adapter per object level. Data hands off to CreateCommunityReport, which hands off to
 * Payload, which hands off to Item. Each fromJson collects field values into local nullable
 * variables while selectName matches keys, and builds the model once the loop ends. Each toJson
 * writes the same fields back in the fixed order of its RESPONSE_NAMES. The adapters keep no
 * mutable state between calls, because every value lives in locals of the method being run.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.CreateCommunityReportMutation

object CreateCommunityReportMutation_ResponseAdapter {
  object Data : Adapter<CreateCommunityReportMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommunityReportMutation.Data {
      // Stays null when the key is absent, so a response without createCommunityReport still
      // produces a Data instance rather than failing.
      var _createCommunityReport: CreateCommunityReportMutation.CreateCommunityReport? = null

      while (true) {
        // selectName returns the position of the current key within RESPONSE_NAMES, and the branch
        // numbers depend on that order. If the list were reordered without renumbering, values
        // would land in the wrong variables. Any result other than a listed index stops the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object through the CreateCommunityReport adapter, and
          // nullable() turns a JSON null into a null property instead of trying to parse it as an
          // object.
          0 -> _createCommunityReport = CreateCommunityReport.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateCommunityReportMutation.Data(
        createCommunityReport = _createCommunityReport
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCommunityReportMutation.Data
    ) {
      // Each field is written as a name followed by its value. This method opens no braces itself,
      // so it must run inside an object that its caller has already begun.
      writer.name("createCommunityReport")
      CreateCommunityReport.obj().nullable()
          .toJson(writer, customScalarAdapters, value.createCommunityReport)
    }

    val RESPONSE_NAMES: List<String> = listOf("createCommunityReport")
  }

  object CreateCommunityReport : Adapter<CreateCommunityReportMutation.CreateCommunityReport> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommunityReportMutation.CreateCommunityReport {
      // All three stay null unless their key appears. If a key appears twice, the later value
      // replaces the earlier one.
      var _status: String? = null
      var _msg: String? = null
      var _payload: CreateCommunityReportMutation.Payload? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _payload = Payload.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateCommunityReportMutation.CreateCommunityReport(
        status = _status,
        msg = _msg,
        payload = _payload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCommunityReportMutation.CreateCommunityReport
    ) {
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)

      writer.name("payload")
      Payload.obj().nullable().toJson(writer, customScalarAdapters, value.payload)
    }

    /**
     * Must match the when branches in fromJson: index 0 is status, 1 is msg and 2 is payload.
     */
    val RESPONSE_NAMES: List<String> = listOf("status", "msg", "payload")
  }

  object Payload : Adapter<CreateCommunityReportMutation.Payload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommunityReportMutation.Payload {
      var _items: List<CreateCommunityReportMutation.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters compose from the inside out. Item reads one object, nullable permits null
          // entries, list reads the JSON array, and the outer nullable permits the whole array to
          // be null. For example, "items": [null, {"handled": true}] yields a two-element list:
          // the first element is null, and the second has handled = true with every other field
          // null.
          0 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateCommunityReportMutation.Payload(
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCommunityReportMutation.Payload
    ) {
      writer.name("items")
      // Uses the same adapter chain as fromJson, so the written JSON has the shape that fromJson
      // accepts.
      Item.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf("items")
  }

  object Item : Adapter<CreateCommunityReportMutation.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommunityReportMutation.Item {
      var _reportItemId: String? = null
      var _reportId: String? = null
      var _reportDate: String? = null
      var _reportBy: String? = null
      var _reasonId: String? = null
      var _itemType: String? = null
      // handled is the only Boolean here. Every other Item field is kept as a nullable string,
      // with no parsing of dates or ids.
      var _handled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reportItemId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reportId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _reportDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _reportBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _reasonId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _itemType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _handled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateCommunityReportMutation.Item(
        reportItemId = _reportItemId,
        reportId = _reportId,
        reportDate = _reportDate,
        reportBy = _reportBy,
        reasonId = _reasonId,
        itemType = _itemType,
        handled = _handled
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCommunityReportMutation.Item
    ) {
      // Every field is written even when its value is null, which produces an explicit JSON null
      // instead of omitting the key.
      writer.name("reportItemId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reportItemId)

      writer.name("reportId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reportId)

      writer.name("reportDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reportDate)

      writer.name("reportBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reportBy)

      writer.name("reasonId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reasonId)

      writer.name("itemType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemType)

      writer.name("handled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.handled)
    }

    /**
     * These seven names map to branches 0 through 6. Adding a field means appending its name here
     * and also adding the matching branch, local variable, constructor argument and toJson write.
     */
    val RESPONSE_NAMES: List<String> = listOf("reportItemId", "reportId", "reportDate",
        "reportBy", "reasonId", "itemType", "handled")
  }
}
