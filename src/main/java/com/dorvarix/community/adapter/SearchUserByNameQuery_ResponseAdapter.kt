/*
 * Converts the JSON response of SearchUserByNameQuery to and from its Kotlin classes. Data reads
 * the top-level searchUserByName array and passes each element to SearchUserByName. That adapter
 * hands its shareMsg object to ShareMsg and its badges object to Badges, and Badges passes each
 * entry of its list array to List. Every nested adapter is reached through obj(), which opens and
 * closes the JSON object around the field reads, while nullable() and list() add the null and
 * array layers. Reading accepts keys in any order, but writing emits them in one fixed order.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.SearchUserByNameQuery

@Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER"
)
/**
 * Each nested object is a stateless adapter for one response class. The nested object named List
 * hides kotlin.collections.List inside this scope, so the standard list type is written out in
 * full below.
 */
object SearchUserByNameQuery_ResponseAdapter {
  /**
   * Adapter for the badges object, which holds a total and an array of badge entries.
   */
  object Badges : Adapter<SearchUserByNameQuery.Badges> {
    /**
     * The position of each name here is the number selectName returns, so the when branches below
     * must stay aligned with this list.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("total", "list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUserByNameQuery.Badges {
      var __total: Int? = null
      var __list: kotlin.collections.List<SearchUserByNameQuery.List?>? = null
      while (true) {
        // selectName yields the index of the next key found in RESPONSE_NAMES and -1 when the
        // object has no keys left, and the else branch uses that to stop. A key repeated in the
        // input simply overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The layers read from the inside out: each element is a List object or null, and the
          // array itself may be null. For example, "list": [{...}, null] gives a two-element list
          // whose second entry is null, and "list": null gives null.
          1 -> __list = List.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Keys absent from the JSON leave their variable at null, so the result holds null for them
      // instead of failing.
      return SearchUserByNameQuery.Badges(
        total = __total,
        list = __list
      )
    }

    /**
     * Only the field names and values are written here; the surrounding braces come from the obj()
     * wrapper placed around this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchUserByNameQuery.Badges
    ) {
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("list")
      List.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * Root adapter for the operation's data object, which has the single key searchUserByName.
   */
  object Data : Adapter<SearchUserByNameQuery.Data> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("searchUserByName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUserByNameQuery.Data {
      var __searchUserByName: kotlin.collections.List<SearchUserByNameQuery.SearchUserByName?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This uses the same layering as the badge list, a nullable array of nullable objects.
          // So [] yields an empty list, null yields null, and null entries stay in their
          // positions.
          0 -> __searchUserByName = SearchUserByName.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchUserByNameQuery.Data(
        searchUserByName = __searchUserByName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchUserByNameQuery.Data
    ) {
      writer.name("searchUserByName")
      SearchUserByName.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.searchUserByName)
    }
  }

  /**
   * Adapter for one element of a badges list, with four string fields and one boolean.
   */
  object List : Adapter<SearchUserByNameQuery.List> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("assignedAt", "assignedBy", "badgeId", "userId",
        "wear")

    /**
     * Values are kept exactly as received; assignedAt stays a plain string and is not parsed as a
     * date here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUserByNameQuery.List {
      var __assignedAt: String? = null
      var __assignedBy: String? = null
      var __badgeId: String? = null
      var __userId: String? = null
      var __wear: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __assignedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __assignedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __badgeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __wear = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchUserByNameQuery.List(
        assignedAt = __assignedAt,
        assignedBy = __assignedBy,
        badgeId = __badgeId,
        userId = __userId,
        wear = __wear
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, and a null property is written as a JSON null
     * instead of being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchUserByNameQuery.List
    ) {
      writer.name("assignedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.assignedAt)
      writer.name("assignedBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.assignedBy)
      writer.name("badgeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.badgeId)
      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("wear")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.wear)
    }
  }

  /**
   * Adapter for one element of the search result array, and the only adapter here that nests two
   * other objects.
   */
  object SearchUserByName : Adapter<SearchUserByNameQuery.SearchUserByName> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("name", "isBlocked", "imagePath", "communityDescription",
        "communityBanner", "id", "nofFollowers", "nofLikedTags", "shareMsg", "badges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchUserByNameQuery.SearchUserByName {
      var __name: String? = null
      var __isBlocked: Boolean? = null
      var __imagePath: String? = null
      var __communityDescription: String? = null
      var __communityBanner: String? = null
      var __id: String? = null
      var __nofFollowers: Int? = null
      var __nofLikedTags: Int? = null
      var __shareMsg: SearchUserByNameQuery.ShareMsg? = null
      var __badges: SearchUserByNameQuery.Badges? = null
      while (true) {
        // The indices follow RESPONSE_NAMES one for one, so adding a field means appending its
        // name to that list and adding a branch with the next number.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __isBlocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> __imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __communityDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __communityBanner = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> __id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> __nofFollowers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> __nofLikedTags = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // shareMsg and badges are single objects rather than arrays, so only obj() and
          // nullable() wrap them, and a JSON null gives a null property.
          8 -> __shareMsg = ShareMsg.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> __badges = Badges.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchUserByNameQuery.SearchUserByName(
        name = __name,
        isBlocked = __isBlocked,
        imagePath = __imagePath,
        communityDescription = __communityDescription,
        communityBanner = __communityBanner,
        id = __id,
        nofFollowers = __nofFollowers,
        nofLikedTags = __nofLikedTags,
        shareMsg = __shareMsg,
        badges = __badges
      )
    }

    /**
     * Emits the ten fields in RESPONSE_NAMES order. The two nested objects go to ShareMsg and
     * Badges through the same obj().nullable() wrappers used when reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchUserByNameQuery.SearchUserByName
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("isBlocked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
      writer.name("imagePath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath)
      writer.name("communityDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.communityDescription)
      writer.name("communityBanner")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.communityBanner)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("nofFollowers")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nofFollowers)
      writer.name("nofLikedTags")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nofLikedTags)
      writer.name("shareMsg")
      ShareMsg.obj().nullable().toJson(writer, customScalarAdapters, value.shareMsg)
      writer.name("badges")
      Badges.obj().nullable().toJson(writer, customScalarAdapters, value.badges)
    }
  }

  /**
   * Adapter for the shareMsg object, made of three nullable strings.
   */
  object ShareMsg : Adapter<SearchUserByNameQuery.ShareMsg> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("remark", "title", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUserByNameQuery.ShareMsg
        {
      var __remark: String? = null
      var __title: String? = null
      var __url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __remark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchUserByNameQuery.ShareMsg(
        remark = __remark,
        title = __title,
        url = __url
      )
    }

    /**
     * Mirrors fromJson by writing each of the three strings under its key, with null values as
     * JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchUserByNameQuery.ShareMsg
    ) {
      writer.name("remark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remark)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
