/*
 * Converts the JSON response of a replied-comment search into SearchCommunityRepliedCommentQuery
 * model objects, and writes those objects back to JSON. Data reads the single root field and
 * passes its object to SearchCommunityRepliedCommentById, which reads a total and a list whose
 * entries go to List. Each List entry in turn passes its userInfo object to UserInfo. Every reader
 * loops on reader.selectName, stores each recognised key in a local var and builds the model once
 * no keys are left, so keys may arrive in any order. The writers emit names in RESPONSE_NAMES
 * order and leave the enclosing braces to the obj() wrapper.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.SearchCommunityRepliedCommentQuery

object SearchCommunityRepliedCommentQuery_ResponseAdapter {
  object Data : Adapter<SearchCommunityRepliedCommentQuery.Data> {
    /**
     * Each position in this list is the when-branch number in fromJson, so adding or reordering a
     * name means renumbering the branches to match.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("searchCommunityRepliedCommentById")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityRepliedCommentQuery.Data {
      var _searchCommunityRepliedCommentById: SearchCommunityRepliedCommentQuery.SearchCommunityRepliedCommentById? = null
      while(true) {
        // selectName yields the index of the next key found in RESPONSE_NAMES, skipping keys not
        // in it, and a value outside the branches once the object has no keys left; a repeated key
        // overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets the nested adapter read inside the braces, and nullable() turns a JSON null
          // into a null field instead of failing.
          0 -> _searchCommunityRepliedCommentById =
              SearchCommunityRepliedCommentById.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SearchCommunityRepliedCommentQuery.Data(
        searchCommunityRepliedCommentById = _searchCommunityRepliedCommentById
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCommunityRepliedCommentQuery.Data
    ) {
      // Writes only the name/value pair, so the caller must already have opened the enclosing
      // object.
      writer.name("searchCommunityRepliedCommentById")
      SearchCommunityRepliedCommentById.obj().nullable().toJson(writer,
          customScalarAdapters, value.searchCommunityRepliedCommentById)
    }
  }

  object List : Adapter<SearchCommunityRepliedCommentQuery.List> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "hasLiked",
      "displayDateStr",
      "commentDate",
      "commentId",
      "content",
      "itemId",
      "reactionCount",
      "shareCount",
      "type",
      "updatedAt",
      "userId",
      "userInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityRepliedCommentQuery.List {
      // Every field starts as null, so a key that never arrives stays null: optional fields keep
      // that null, and required ones fail at the !! checks below.
      var _hasLiked: Boolean? = null
      var _displayDateStr: String? = null
      var _commentDate: String? = null
      var _commentId: String? = null
      var _content: String? = null
      var _itemId: String? = null
      var _reactionCount: Int? = null
      var _shareCount: Int? = null
      var _type: String? = null
      var _updatedAt: String? = null
      var _userId: String? = null
      var _userInfo: SearchCommunityRepliedCommentQuery.UserInfo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasLiked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 ->
              _displayDateStr = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 ->
              _commentDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // commentId, itemId, type and userId use the non-null StringAdapter, so a JSON null for
          // any of them is rejected while reading.
          3 -> _commentId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _itemId = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _reactionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _shareCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
          // userInfo has no nullable() wrapper, so its value must be a JSON object.
          11 -> _userInfo = UserInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! calls throw NullPointerException when commentId, itemId, type, userId or userInfo
      // never appeared. For example, a comment sent without itemId is rejected as a whole rather
      // than built with a missing id.
      return SearchCommunityRepliedCommentQuery.List(
        hasLiked = _hasLiked,
        displayDateStr = _displayDateStr,
        commentDate = _commentDate,
        commentId = _commentId!!,
        content = _content,
        itemId = _itemId!!,
        reactionCount = _reactionCount,
        shareCount = _shareCount,
        type = _type!!,
        updatedAt = _updatedAt,
        userId = _userId!!,
        userInfo = _userInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCommunityRepliedCommentQuery.List
    ) {
      // Field order matches RESPONSE_NAMES, and nullable fields are written as explicit JSON null
      // rather than left out.
      writer.name("hasLiked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLiked)
      writer.name("displayDateStr")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayDateStr)
      writer.name("commentDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.commentDate)
      writer.name("commentId")
      StringAdapter.toJson(writer, customScalarAdapters, value.commentId)
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("itemId")
      StringAdapter.toJson(writer, customScalarAdapters, value.itemId)
      writer.name("reactionCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reactionCount)
      writer.name("shareCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.shareCount)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("userInfo")
      // UserInfo.obj() wraps the nested fields in their own braces.
      UserInfo.obj().toJson(writer, customScalarAdapters, value.userInfo)
    }
  }

  object SearchCommunityRepliedCommentById :
      Adapter<SearchCommunityRepliedCommentQuery.SearchCommunityRepliedCommentById> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "total",
      "list"
    )

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityRepliedCommentQuery.SearchCommunityRepliedCommentById {
      var _total: Int? = null
      // Both the list and each entry in it may be null, hence a nullable list of nullable items.
      var _list: kotlin.collections.List<SearchCommunityRepliedCommentQuery.List?>? = null
      // The labelled break leaves the while loop, just as the plain break does in the sibling
      // adapters.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Read the wrappers from the inside out: List.obj() reads one entry, nullable() allows a
          // null entry, list() reads the JSON array, and the outer nullable() allows the whole
          // array to be null. For example, {"total":2,"list":[{...},null]} gives total 2 and a
          // two-item list whose second item is null.
          1 -> _list =
              List.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // total is passed through as read and is not compared with the size of the list.
      return SearchCommunityRepliedCommentQuery.SearchCommunityRepliedCommentById(
        total = _total,
        list = _list
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCommunityRepliedCommentQuery.SearchCommunityRepliedCommentById
    ) {
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("list")
      // Uses the same wrapper chain as fromJson, so a written value reads back with the same
      // shape.
      List.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.list)
    }
  }

  object UserInfo : Adapter<SearchCommunityRepliedCommentQuery.UserInfo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "id",
      "imagePath",
      "name",
      "verifiedBadge",
      "verifiedBadgeDescription"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityRepliedCommentQuery.UserInfo {
      // Every user field is optional, so a userInfo object with no keys still yields a UserInfo
      // whose fields are all null.
      var _id: String? = null
      var _imagePath: String? = null
      var _name: String? = null
      var _verifiedBadge: Boolean? = null
      var _verifiedBadgeDescription: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _verifiedBadge = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 ->
              _verifiedBadgeDescription = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SearchCommunityRepliedCommentQuery.UserInfo(
        id = _id,
        imagePath = _imagePath,
        name = _name,
        verifiedBadge = _verifiedBadge,
        verifiedBadgeDescription = _verifiedBadgeDescription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCommunityRepliedCommentQuery.UserInfo
    ) {
      // All five keys are always written in RESPONSE_NAMES order, as null where the value is
      // absent.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imagePath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("verifiedBadge")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedBadge)
      writer.name("verifiedBadgeDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.verifiedBadgeDescription)
    }
  }
}
