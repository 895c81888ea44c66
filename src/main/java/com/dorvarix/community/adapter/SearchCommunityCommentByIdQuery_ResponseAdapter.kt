/*
 * Converts the JSON response of the comment-by-id search query into typed model objects and writes
 * those objects back to JSON. Data is the entry point and reads a single nested object through
 * SearchCommunityCommentById. That object's list holds comments read by List, each with a UserInfo
 * (which holds a ShareMsg) and an optional Reply. Reply's list holds comments read by List1, each
 * with a UserInfo1 holding a ShareMsg1. Every fromJson gathers fields into local variables in a
 * loop keyed by its RESPONSE_NAMES and then builds the model. Every toJson writes each field in a
 * fixed order, and none of the adapters keeps mutable state between calls.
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
import com.dorvarix.community.SearchCommunityCommentByIdQuery

/**
 * The outer object only groups the adapters. Each nested object is a singleton whose only property
 * is an immutable name list, so one instance serves every parse and is wrapped with obj(),
 * nullable() and list() at each call site.
 */
object SearchCommunityCommentByIdQuery_ResponseAdapter {
  object Data : Adapter<SearchCommunityCommentByIdQuery.Data> {
    /**
     * The branch numbers in the when below are positions in this list, so the list and the
     * branches must change together.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("searchCommunityCommentById")

    /**
     * The local starts as null, so if the key never appears, Data is built with
     * searchCommunityCommentById = null instead of failing. If the key appears twice, the later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityCommentByIdQuery.Data {
      var searchCommunityCommentById: SearchCommunityCommentByIdQuery.SearchCommunityCommentById? = null

      while (true) {
        // The loop reads one name per pass and stops at the first result of selectName that is not
        // a handled index, which ends this object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the JSON object is opened and closed around
          // SearchCommunityCommentById.fromJson. nullable() lets a JSON null here yield a null
          // field.
          0 -> searchCommunityCommentById = SearchCommunityCommentById.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchCommunityCommentByIdQuery.Data(
        searchCommunityCommentById = searchCommunityCommentById
      )
    }

    /**
     * Only the field name and its value are written here. Opening and closing the enclosing object
     * is not done in this method.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchCommunityCommentByIdQuery.Data) {
      writer.name("searchCommunityCommentById")
      SearchCommunityCommentById.obj().nullable().toJson(writer, customScalarAdapters, value.searchCommunityCommentById)
    }
  }

  object SearchCommunityCommentById : Adapter<SearchCommunityCommentByIdQuery.SearchCommunityCommentById> {
    /**
     * Index 0 is total and index 1 is list, matching the branches in fromJson. Reply uses the same
     * two names but parses its list elements with List1.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("total", "list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityCommentByIdQuery.SearchCommunityCommentById {
      var total: Int? = null
      // The list may be null, and so may each of its elements, because both nullable() wrappers
      // are used when reading it.
      var list: kotlin.collections.List<SearchCommunityCommentByIdQuery.List?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain from the inside out: obj() reads one element object with List, the
          // inner nullable() accepts null elements, list() reads the array, and the outer
          // nullable() accepts "list": null. For example, [null, {...}] yields a two-element list
          // whose first entry is null.
          1 -> list = List.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are optional, so an empty object yields total = null and list = null without
      // error.
      return SearchCommunityCommentByIdQuery.SearchCommunityCommentById(
        total = total,
        list = list
      )
    }

    /**
     * Both keys are always written. A null total or a null list is written as JSON null, not left
     * out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchCommunityCommentByIdQuery.SearchCommunityCommentById) {
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)

      writer.name("list")
      List.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * Because this object is named List, it shadows Kotlin's List inside the enclosing object. That
   * is why collection types in this file are spelled kotlin.collections.List.
   */
  object List : Adapter<SearchCommunityCommentByIdQuery.List> {
    /**
     * There are thirteen names, with indexes 0 to 12 matching the when branches. For example,
     * "content" is index 4 and lands in the content branch. Inserting a name mid-list without
     * renumbering the branches would route values into the wrong fields.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("hasLiked", "displayDateStr", "commentDate", "commentId", "content", "itemId", "reactionCount", "shareCount", "type", "updatedAt", "userId", "userInfo", "reply")

    /**
     * Every local starts as null. That way, after the loop, a required key that never appeared can
     * be told apart from one that did.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityCommentByIdQuery.List {
      var hasLiked: Boolean? = null
      var displayDateStr: String? = null
      var commentDate: String? = null
      var commentId: String? = null
      var content: String? = null
      var itemId: String? = null
      var reactionCount: Int? = null
      var shareCount: Int? = null
      var type: String? = null
      var updatedAt: String? = null
      var userId: String? = null
      var userInfo: SearchCommunityCommentByIdQuery.UserInfo? = null
      var reply: SearchCommunityCommentByIdQuery.Reply? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasLiked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayDateStr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> commentDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // commentId, itemId, type and userId are read with StringAdapter rather than
          // NullableStringAdapter, so they are treated as required strings.
          3 -> commentId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> itemId = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> reactionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> shareCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          // userInfo uses obj() without nullable(), unlike reply below, so it is treated as a
          // required object.
          11 -> userInfo = UserInfo.obj().fromJson(reader, customScalarAdapters)
          12 -> reply = Reply.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! on commentId, itemId, type, userId and userInfo throws NullPointerException if that
      // key never appeared, while every other field falls back to null. Arguments are evaluated in
      // order. So for an object holding only commentId and content, commentId!! passes and
      // itemId!! throws.
      return SearchCommunityCommentByIdQuery.List(
        hasLiked = hasLiked,
        displayDateStr = displayDateStr,
        commentDate = commentDate,
        commentId = commentId!!,
        content = content,
        itemId = itemId!!,
        reactionCount = reactionCount,
        shareCount = shareCount,
        type = type!!,
        updatedAt = updatedAt,
        userId = userId!!,
        userInfo = userInfo!!,
        reply = reply
      )
    }

    /**
     * All thirteen fields are written in RESPONSE_NAMES order. Reading matches keys by name, so
     * input order does not matter, but output always follows this fixed order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchCommunityCommentByIdQuery.List) {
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
      UserInfo.obj().toJson(writer, customScalarAdapters, value.userInfo)

      writer.name("reply")
      // reply is written last through the nullable wrapper, so a comment without replies
      // serializes as "reply": null.
      Reply.obj().nullable().toJson(writer, customScalarAdapters, value.reply)
    }
  }

  /**
   * Every field here is nullable, so fromJson never fails on a missing key. An empty object yields
   * a UserInfo with all six fields null.
   */
  object UserInfo : Adapter<SearchCommunityCommentByIdQuery.UserInfo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "imagePath", "name", "verifiedBadge", "verifiedBadgeDescription", "shareMsg")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityCommentByIdQuery.UserInfo {
      var id: String? = null
      var imagePath: String? = null
      var name: String? = null
      var verifiedBadge: Boolean? = null
      var verifiedBadgeDescription: String? = null
      var shareMsg: SearchCommunityCommentByIdQuery.ShareMsg? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> verifiedBadge = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> verifiedBadgeDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nested object is parsed by ShareMsg, and a JSON null gives shareMsg = null.
          5 -> shareMsg = ShareMsg.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchCommunityCommentByIdQuery.UserInfo(
        id = id,
        imagePath = imagePath,
        name = name,
        verifiedBadge = verifiedBadge,
        verifiedBadgeDescription = verifiedBadgeDescription,
        shareMsg = shareMsg
      )
    }

    /**
     * Each of the six fields is written in list order, with nulls written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchCommunityCommentByIdQuery.UserInfo) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("imagePath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("verifiedBadge")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedBadge)

      writer.name("verifiedBadgeDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.verifiedBadgeDescription)

      writer.name("shareMsg")
      ShareMsg.obj().nullable().toJson(writer, customScalarAdapters, value.shareMsg)
    }
  }

  /**
   * It holds three optional strings with the same names as ShareMsg1, but it builds a different
   * model type, so the two adapters are not interchangeable.
   */
  object ShareMsg : Adapter<SearchCommunityCommentByIdQuery.ShareMsg> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("remark", "url", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityCommentByIdQuery.ShareMsg {
      var remark: String? = null
      var url: String? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> remark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A key that never appeared leaves its field null. An empty object gives all three fields as
      // null.
      return SearchCommunityCommentByIdQuery.ShareMsg(
        remark = remark,
        url = url,
        title = title
      )
    }

    /**
     * The fields are written in the order remark, url, title, matching the name list.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchCommunityCommentByIdQuery.ShareMsg) {
      writer.name("remark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remark)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * It has the same shape as SearchCommunityCommentById, but its elements go through List1, so
   * replies use the smaller comment shape.
   */
  object Reply : Adapter<SearchCommunityCommentByIdQuery.Reply> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("total", "list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityCommentByIdQuery.Reply {
      var total: Int? = null
      var list: kotlin.collections.List<SearchCommunityCommentByIdQuery.List1?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // This uses the same nullable-list-of-nullable-objects chain as the top-level list:
          // "list": null gives null, and null entries inside the array stay as null elements.
          1 -> list = List1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchCommunityCommentByIdQuery.Reply(
        total = total,
        list = list
      )
    }

    /**
     * total and list are always written, with nulls written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchCommunityCommentByIdQuery.Reply) {
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)

      writer.name("list")
      List1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * There are twelve names, the same as List without reply. List1 therefore has no reply field,
   * and parsing stops at this depth.
   */
  object List1 : Adapter<SearchCommunityCommentByIdQuery.List1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("hasLiked", "displayDateStr", "commentDate", "commentId", "content", "itemId", "reactionCount", "shareCount", "type", "updatedAt", "userId", "userInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityCommentByIdQuery.List1 {
      var hasLiked: Boolean? = null
      var displayDateStr: String? = null
      var commentDate: String? = null
      var commentId: String? = null
      var content: String? = null
      var itemId: String? = null
      var reactionCount: Int? = null
      var shareCount: Int? = null
      var type: String? = null
      var updatedAt: String? = null
      var userId: String? = null
      // The author here is typed UserInfo1, not UserInfo, so a reply's author is built by a
      // different adapter from a comment's author.
      var userInfo: SearchCommunityCommentByIdQuery.UserInfo1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasLiked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayDateStr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> commentDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> commentId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> itemId = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> reactionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> shareCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          // As in List, userInfo is read without nullable(), so it is treated as required.
          11 -> userInfo = UserInfo1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // These are the same required fields as in List: a missing commentId, itemId, type, userId
      // or userInfo key makes the matching !! throw NullPointerException.
      return SearchCommunityCommentByIdQuery.List1(
        hasLiked = hasLiked,
        displayDateStr = displayDateStr,
        commentDate = commentDate,
        commentId = commentId!!,
        content = content,
        itemId = itemId!!,
        reactionCount = reactionCount,
        shareCount = shareCount,
        type = type!!,
        updatedAt = updatedAt,
        userId = userId!!,
        userInfo = userInfo!!
      )
    }

    /**
     * This mirrors List.toJson field for field, except that no reply key is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchCommunityCommentByIdQuery.List1) {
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
      UserInfo1.obj().toJson(writer, customScalarAdapters, value.userInfo)
    }
  }

  /**
   * There are four names. Unlike UserInfo, this list has no verifiedBadge or
   * verifiedBadgeDescription, so UserInfo1 carries no badge fields.
   */
  object UserInfo1 : Adapter<SearchCommunityCommentByIdQuery.UserInfo1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "imagePath", "name", "shareMsg")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityCommentByIdQuery.UserInfo1 {
      var id: String? = null
      var imagePath: String? = null
      var name: String? = null
      var shareMsg: SearchCommunityCommentByIdQuery.ShareMsg1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nested object is parsed by ShareMsg1, and a JSON null gives shareMsg = null.
          3 -> shareMsg = ShareMsg1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are nullable, so an empty object builds a UserInfo1 with every field null.
      return SearchCommunityCommentByIdQuery.UserInfo1(
        id = id,
        imagePath = imagePath,
        name = name,
        shareMsg = shareMsg
      )
    }

    /**
     * The fields are written in the order id, imagePath, name, shareMsg, with nulls written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchCommunityCommentByIdQuery.UserInfo1) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("imagePath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("shareMsg")
      ShareMsg1.obj().nullable().toJson(writer, customScalarAdapters, value.shareMsg)
    }
  }

  /**
   * It reads the same three optional strings as ShareMsg, but for the UserInfo1 branch, and
   * returns ShareMsg1.
   */
  object ShareMsg1 : Adapter<SearchCommunityCommentByIdQuery.ShareMsg1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("remark", "url", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityCommentByIdQuery.ShareMsg1 {
      var remark: String? = null
      var url: String? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> remark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A key that never appeared leaves its field null.
      return SearchCommunityCommentByIdQuery.ShareMsg1(
        remark = remark,
        url = url,
        title = title
      )
    }

    /**
     * Every field is written even when null, so the output always has all three keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchCommunityCommentByIdQuery.ShareMsg1) {
      writer.name("remark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remark)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
