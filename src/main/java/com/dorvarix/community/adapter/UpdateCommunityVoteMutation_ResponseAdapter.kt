/*
 * Reads and writes the JSON response of UpdateCommunityVoteMutation through a tree of nested
 * adapters. Data holds updateCommunityVote, which holds status, msg and payload. Payload holds a
 * list of Item, and each Item may hold a UserInfo. Each fromJson matches the keys of its object
 * against RESPONSE_NAMES with selectName, and passes nested objects to the child adapter wrapped
 * in obj(). Every field is nullable, so keys that are missing stay null. Each toJson writes all of
 * its fields in list order, nulls included.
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
import com.dorvarix.community.UpdateCommunityVoteMutation

object UpdateCommunityVoteMutation_ResponseAdapter {
  object UserInfo : Adapter<UpdateCommunityVoteMutation.UserInfo> {
    /**
     * The position of a name in this list is the index that selectName returns and that the when
     * branches in fromJson match on. Reordering or inserting a name without changing those
     * branches would send values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "isBlocked",
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCommunityVoteMutation.UserInfo {
      var name: String? = null
      var isBlocked: Boolean? = null
      var id: String? = null

      while (true) {
        // Each key that is recognised is assigned by its index. A key that is seen twice keeps its
        // last value, and a key that is never seen leaves its variable null. Any other result from
        // selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isBlocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The object is built from whatever was read, so an empty JSON object gives a UserInfo with
      // all three fields null.
      return UpdateCommunityVoteMutation.UserInfo(
        name = name,
        isBlocked = isBlocked,
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateCommunityVoteMutation.UserInfo,
    ) {
      // Every field is written even when it is null, so keys that were absent when read come back
      // out as explicit nulls.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("isBlocked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Item : Adapter<UpdateCommunityVoteMutation.Item> {
    /**
     * Indexes 0 to 7 here pair with the when branches in fromJson. optionId, at index 3, is read
     * as an array rather than a single string.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "isAnonymous",
      "createdBy",
      "pollId",
      "optionId",
      "id",
      "userId",
      "updatedAt",
      "userInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCommunityVoteMutation.Item {
      var isAnonymous: Boolean? = null
      var createdBy: String? = null
      var pollId: String? = null
      var optionId: List<String?>? = null
      var id: String? = null
      var userId: String? = null
      var updatedAt: String? = null
      var userInfo: UpdateCommunityVoteMutation.UserInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAnonymous = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pollId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads each element with NullableStringAdapter, and nullable() accepts a null
          // array. So ["a", null] becomes a two-element list whose second entry is null, and null
          // stays null.
          3 -> optionId = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          4 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested JSON object through UserInfo.fromJson. nullable() lets userInfo
          // be JSON null, which gives a null field instead of a failure.
          7 -> userInfo = UserInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCommunityVoteMutation.Item(
        isAnonymous = isAnonymous,
        createdBy = createdBy,
        pollId = pollId,
        optionId = optionId,
        id = id,
        userId = userId,
        updatedAt = updatedAt,
        userInfo = userInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateCommunityVoteMutation.Item,
    ) {
      writer.name("isAnonymous")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAnonymous)

      writer.name("createdBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)

      writer.name("pollId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pollId)

      writer.name("optionId")
      // This mirrors the read at index 3: a null list is written as null, otherwise as an array
      // whose null entries are written as null.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.optionId)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)

      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("userInfo")
      UserInfo.obj().nullable().toJson(writer, customScalarAdapters, value.userInfo)
    }
  }

  object Payload : Adapter<UpdateCommunityVoteMutation.Payload> {
    val RESPONSE_NAMES: List<String> = listOf(
      "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCommunityVoteMutation.Payload {
      var items: List<UpdateCommunityVoteMutation.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There are two null layers here. The outer nullable() accepts "items": null, and the
          // inner one lets each array slot be null. So [null, {...}] gives a two-element list
          // whose first Item is null.
          0 -> items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCommunityVoteMutation.Payload(
        items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateCommunityVoteMutation.Payload,
    ) {
      writer.name("items")
      // Writes the same shape back: a null items as JSON null, otherwise an array in which null
      // entries are written as null and the rest go through Item.toJson.
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object UpdateCommunityVote : Adapter<UpdateCommunityVoteMutation.UpdateCommunityVote> {
    val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "msg",
      "payload"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCommunityVoteMutation.UpdateCommunityVote {
      var status: String? = null
      var msg: String? = null
      var payload: UpdateCommunityVoteMutation.Payload? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // payload goes down through Payload, which in turn reads items and then each Item.
          // status and msg are plain nullable strings.
          2 -> payload = Payload.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCommunityVoteMutation.UpdateCommunityVote(
        status = status,
        msg = msg,
        payload = payload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateCommunityVoteMutation.UpdateCommunityVote,
    ) {
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)

      writer.name("payload")
      // A null payload is written as JSON null. Otherwise Payload.toJson writes the nested object
      // inside the braces that obj() adds.
      Payload.obj().nullable().toJson(writer, customScalarAdapters, value.payload)
    }
  }

  object Data : Adapter<UpdateCommunityVoteMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "updateCommunityVote"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCommunityVoteMutation.Data {
      var updateCommunityVote: UpdateCommunityVoteMutation.UpdateCommunityVote? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The single updateCommunityVote key is handed to UpdateCommunityVote, which carries the
          // parse down through Payload and Item to UserInfo.
          0 -> updateCommunityVote = UpdateCommunityVote.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCommunityVoteMutation.Data(
        updateCommunityVote = updateCommunityVote
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateCommunityVoteMutation.Data,
    ) {
      writer.name("updateCommunityVote")
      // Writing mirrors reading: it goes down through UpdateCommunityVote, Payload, Item and
      // UserInfo, and each nested object is wrapped by obj().
      UpdateCommunityVote.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateCommunityVote)
    }
  }
}
