/*
 * Converts the JSON response of a tag lookup by synonym to and from GetTagIdBySynonymQuery objects
 * through three nested adapters. Data reads getTagIdBySynonym, GetTagIdBySynonym reads status, msg
 * and payload, and Payload reads id and tagId. Each fromJson and toJson works only on the fields
 * and expects to be inside the object already, so nested adapters are reached through obj(), which
 * opens and closes that object. Every field is nullable, so a missing or null key leaves its value
 * null.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.GetTagIdBySynonymQuery

object GetTagIdBySynonymQuery_ResponseAdapter {
  // Response adapters
  object GetTagIdBySynonym : Adapter<GetTagIdBySynonymQuery.GetTagIdBySynonym> {
    /**
     * Each name's position is the index selectName returns, so it must match the when branches
     * below; for example, "payload" at index 2 is what routes to the Payload adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "msg",
      "payload"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTagIdBySynonymQuery.GetTagIdBySynonym {
      var status: String? = null
      var msg: String? = null
      var payload: GetTagIdBySynonymQuery.Payload? = null
      while (true) {
        // selectName takes known keys in any order and skips unknown ones. At the end of the
        // object it returns -1, which falls to else and ends the loop. A repeated key overwrites
        // the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null payload into null, and obj() opens and closes the nested
          // object around Payload.fromJson.
          2 -> payload = Payload.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetTagIdBySynonymQuery.GetTagIdBySynonym(
        status = status,
        msg = msg,
        payload = payload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTagIdBySynonymQuery.GetTagIdBySynonym
    ) {
      // Fields are written in this fixed order, with JSON null for null values, whatever order
      // they were read in; the braces around them come from the caller's obj().
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
      writer.name("payload")
      Payload.obj().nullable().toJson(writer, customScalarAdapters, value.payload)
    }
  }

  object Payload : Adapter<GetTagIdBySynonymQuery.Payload> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "tagId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTagIdBySynonymQuery.Payload {
      var id: String? = null
      var tagId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tagId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTagIdBySynonymQuery.Payload(
        id = id,
        tagId = tagId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTagIdBySynonymQuery.Payload
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tagId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagId)
    }
  }

  object Data : Adapter<GetTagIdBySynonymQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "getTagIdBySynonym"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTagIdBySynonymQuery.Data {
      var getTagIdBySynonym: GetTagIdBySynonymQuery.GetTagIdBySynonym? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the top of the chain: only getTagIdBySynonym is read, other top-level keys are
          // skipped, and a missing one yields Data(getTagIdBySynonym = null).
          0 -> getTagIdBySynonym = GetTagIdBySynonym.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetTagIdBySynonymQuery.Data(
        getTagIdBySynonym = getTagIdBySynonym
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTagIdBySynonymQuery.Data
    ) {
      writer.name("getTagIdBySynonym")
      GetTagIdBySynonym.obj().nullable().toJson(writer, customScalarAdapters,
          value.getTagIdBySynonym)
    }
  }
}
