/*
 * Maps the createCommunityVote mutation response to and from JSON through a chain of nested
 * adapters. Data delegates to CreateCommunityVote, which holds status, msg and a Payload; Payload
 * holds a nullable list of Item, and each Item may carry one UserInfo. Reading walks downward,
 * with each level collecting its keys into local nullable variables before constructing its model.
 * Writing follows the same path and emits every key in a fixed order. The layout follows the
 * report mutation adapter, except for the vote item fields and the extra UserInfo level.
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
import com.dorvarix.community.CreateCommunityVoteMutation

object CreateCommunityVoteMutation_ResponseAdapter {
  object Data : Adapter<CreateCommunityVoteMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommunityVoteMutation.Data {
      // If the key is missing this remains null, and the Data model is still constructed.
      var _createCommunityVote: CreateCommunityVoteMutation.CreateCommunityVote? = null

      while (true) {
        // With only one entry in RESPONSE_NAMES, any selectName result other than 0 ends reading
        // for this object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createCommunityVote = CreateCommunityVote.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateCommunityVoteMutation.Data(
        createCommunityVote = _createCommunityVote
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCommunityVoteMutation.Data
    ) {
      writer.name("createCommunityVote")
      CreateCommunityVote.obj().nullable()
          .toJson(writer, customScalarAdapters, value.createCommunityVote)
    }

    val RESPONSE_NAMES: List<String> = listOf("createCommunityVote")
  }

  object CreateCommunityVote : Adapter<CreateCommunityVoteMutation.CreateCommunityVote> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommunityVoteMutation.CreateCommunityVote {
      // Each of these is filled only when its key is selected; otherwise the constructed model
      // carries null for it.
      var _status: String? = null
      var _msg: String? = null
      var _payload: CreateCommunityVoteMutation.Payload? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Payload is read through obj() so its braces are consumed here, and a JSON null yields
          // a null payload.
          2 -> _payload = Payload.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateCommunityVoteMutation.CreateCommunityVote(
        status = _status,
        msg = _msg,
        payload = _payload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCommunityVoteMutation.CreateCommunityVote
    ) {
      // Keys are emitted in the same order as RESPONSE_NAMES, independent of the order they
      // arrived in when read.
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)

      writer.name("payload")
      Payload.obj().nullable().toJson(writer, customScalarAdapters, value.payload)
    }

    /**
     * Branch 0 reads status, 1 reads msg and 2 reads payload; this list and those numbers must
     * change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("status", "msg", "payload")
  }

  object Payload : Adapter<CreateCommunityVoteMutation.Payload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommunityVoteMutation.Payload {
      var _items: List<CreateCommunityVoteMutation.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Yields null when items is JSON null, an empty list for [], and a null element for each
          // null entry in the array.
          0 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateCommunityVoteMutation.Payload(
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCommunityVoteMutation.Payload
    ) {
      writer.name("items")
      // The adapter chain matches the one in fromJson, so nullability at both the list and the
      // element level is written back unchanged.
      Item.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf("items")
  }

  object Item : Adapter<CreateCommunityVoteMutation.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommunityVoteMutation.Item {
      // There are eight locals, one per RESPONSE_NAMES entry, and each keeps null if its key never
      // appears.
      var _isAnonymous: Boolean? = null
      var _createdBy: String? = null
      var _pollId: String? = null
      // Unlike the other fields, optionId holds a list rather than a single string.
      var _optionId: List<String?>? = null
      var _id: String? = null
      var _userId: String? = null
      var _updatedAt: String? = null
      var _userInfo: CreateCommunityVoteMutation.UserInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isAnonymous = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pollId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reads a JSON array of strings in which both the array and each entry may be null. For
          // example, "optionId": ["a", null] becomes a two-element list whose second entry is
          // null.
          3 -> _optionId = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Descends one more level into the UserInfo adapter, which has its own RESPONSE_NAMES
          // and index numbering, separate from Item's.
          7 -> _userInfo = UserInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateCommunityVoteMutation.Item(
        isAnonymous = _isAnonymous,
        createdBy = _createdBy,
        pollId = _pollId,
        optionId = _optionId,
        id = _id,
        userId = _userId,
        updatedAt = _updatedAt,
        userInfo = _userInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCommunityVoteMutation.Item
    ) {
      writer.name("isAnonymous")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAnonymous)

      writer.name("createdBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)

      writer.name("pollId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pollId)

      writer.name("optionId")
      // A null optionId is written as JSON null, while a list containing nulls is written as an
      // array with null entries.
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.optionId)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)

      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("userInfo")
      // The nested user object is written through obj(), which wraps UserInfo.toJson in its own
      // object braces.
      UserInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.userInfo)
    }

    /**
     * Index 3 is optionId and index 7 is userInfo, and the when branches in fromJson depend on
     * exactly this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("isAnonymous", "createdBy", "pollId",
        "optionId", "id", "userId", "updatedAt", "userInfo")
  }

  object UserInfo : Adapter<CreateCommunityVoteMutation.UserInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommunityVoteMutation.UserInfo {
      var _name: String? = null
      var _isBlocked: Boolean? = null
      // This id belongs to the nested user object and is stored apart from the Item's own id and
      // userId.
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // isBlocked is the only Boolean in UserInfo; a JSON null here leaves it null rather than
          // false.
          1 -> _isBlocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateCommunityVoteMutation.UserInfo(
        name = _name,
        isBlocked = _isBlocked,
        id = _id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCommunityVoteMutation.UserInfo
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("isBlocked")
      // A null isBlocked is written as JSON null, so readers can tell it apart from false.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    /**
     * The three names map to branches 0, 1 and 2: name is index 0, isBlocked is 1 and id is 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "isBlocked", "id")
  }
}
