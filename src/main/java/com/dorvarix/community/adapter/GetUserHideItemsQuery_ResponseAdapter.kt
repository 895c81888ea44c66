/*
 * Converts the JSON response of a user hidden-items query to and from GetUserHideItemsQuery
 * objects through four nested adapters. Data reads getUserHideItems, and GetUserHideItems reads
 * msg, status and payload. Payload reads items, totalCount and lastEvaluatedKey, and Item reads
 * nine string fields for each entry. Nested adapters are always reached through obj(), which opens
 * and closes each JSON object around the inner fromJson or toJson, and list() walks the items
 * array. Every field is nullable, so missing or null keys leave values null instead of failing.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.GetUserHideItemsQuery

object GetUserHideItemsQuery_ResponseAdapter {
  // Response adapters
  object Item : Adapter<GetUserHideItemsQuery.Item> {
    /**
     * The index of each name is what selectName returns, and it is matched to the when branches
     * below. Adding or reordering names therefore means renumbering the branches too; for example,
     * "itemId" at index 7 is what fills itemId.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "userProfileURL",
      "userId",
      "userName",
      "type",
      "name",
      "mediaURL",
      "mediaType",
      "itemId",
      "createAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserHideItemsQuery.Item {
      var userProfileURL: String? = null
      var userId: String? = null
      var userName: String? = null
      var type: String? = null
      var name: String? = null
      var mediaURL: String? = null
      var mediaType: String? = null
      var itemId: String? = null
      var createAt: String? = null
      // Keys may arrive in any order. Unknown keys are skipped by selectName, and -1 at the end of
      // the object breaks the loop. All nine values, including createAt and the URL fields, are
      // kept as plain strings with no parsing or checks.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userProfileURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> userName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> mediaURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> mediaType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> itemId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> createAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserHideItemsQuery.Item(
        userProfileURL = userProfileURL,
        userId = userId,
        userName = userName,
        type = type,
        name = name,
        mediaURL = mediaURL,
        mediaType = mediaType,
        itemId = itemId,
        createAt = createAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserHideItemsQuery.Item
    ) {
      // All nine keys are always written in list order, with JSON null for absent values. An Item
      // read from {"itemId":"a"} therefore comes back out with eight null keys plus itemId.
      writer.name("userProfileURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userProfileURL)
      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("userName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userName)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("mediaURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediaURL)
      writer.name("mediaType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediaType)
      writer.name("itemId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemId)
      writer.name("createAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createAt)
    }
  }

  object Payload : Adapter<GetUserHideItemsQuery.Payload> {
    val RESPONSE_NAMES: List<String> = listOf(
      "items",
      "totalCount",
      "lastEvaluatedKey"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserHideItemsQuery.Payload {
      var items: List<GetUserHideItemsQuery.Item?>? = null
      var totalCount: Int? = null
      var lastEvaluatedKey: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The inner nullable() accepts null array entries and the outer one a null array. For
          // "items":[{...},null] the list holds an Item followed by null, while "items":null or a
          // missing key gives a null list.
          0 -> items = Item.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // lastEvaluatedKey is kept as an opaque string and written back unchanged by toJson.
          2 -> lastEvaluatedKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserHideItemsQuery.Payload(
        items = items,
        totalCount = totalCount,
        lastEvaluatedKey = lastEvaluatedKey
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserHideItemsQuery.Payload
    ) {
      writer.name("items")
      // This must use the same wrapper chain as fromJson so that null entries and a null list are
      // written back as JSON null.
      Item.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("lastEvaluatedKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastEvaluatedKey)
    }
  }

  object GetUserHideItems : Adapter<GetUserHideItemsQuery.GetUserHideItems> {
    /**
     * Same field set as GetTagIdBySynonym in the other adapter, but with msg at index 0 and status
     * at index 1. The indices are local to each RESPONSE_NAMES list, and each branch below must
     * follow this list.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "msg",
      "status",
      "payload"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserHideItemsQuery.GetUserHideItems {
      var msg: String? = null
      var status: String? = null
      var payload: GetUserHideItemsQuery.Payload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> payload = Payload.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetUserHideItemsQuery.GetUserHideItems(
        msg = msg,
        status = status,
        payload = payload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserHideItemsQuery.GetUserHideItems
    ) {
      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("payload")
      Payload.obj().nullable().toJson(writer, customScalarAdapters, value.payload)
    }
  }

  object Data : Adapter<GetUserHideItemsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "getUserHideItems"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserHideItemsQuery.Data {
      var getUserHideItems: GetUserHideItemsQuery.GetUserHideItems? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the top of the chain: only getUserHideItems is read, other top-level keys are
          // skipped, and a missing one yields Data(getUserHideItems = null).
          0 -> getUserHideItems = GetUserHideItems.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetUserHideItemsQuery.Data(
        getUserHideItems = getUserHideItems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserHideItemsQuery.Data
    ) {
      // Like the other adapters here, this writes only its field and not the enclosing braces.
      writer.name("getUserHideItems")
      GetUserHideItems.obj().nullable().toJson(writer, customScalarAdapters,
          value.getUserHideItems)
    }
  }
}
