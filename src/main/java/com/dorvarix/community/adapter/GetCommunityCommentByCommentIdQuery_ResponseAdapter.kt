/*
 * Converts the JSON response of the comment-by-id query to and from the query's Kotlin model
 * classes, with one Adapter object per nested object type. Reading starts at Data and passes to
 * GetCommunityCommentByCommentId. That adapter hands reactionType to ReactionType, which goes on
 * to Payload and then each Item. It hands userInfo to UserInfo and its ShareMsg. Each fromJson and
 * toJson handles only the fields inside one object: the obj() wrapper opens and closes the JSON
 * object around them, and nullable() and list() add null and array handling. The adapters keep no
 * state beyond their fixed RESPONSE_NAMES lists, so the same objects serve every call.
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
import com.dorvarix.community.GetCommunityCommentByCommentIdQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetCommunityCommentByCommentIdQuery_ResponseAdapter {
  /**
   * Root adapter for the single top-level field; whether that field is JSON null or absent, the
   * resulting Data holds a null comment, and the two cases cannot be told apart afterwards.
   */
  object Data: Adapter<GetCommunityCommentByCommentIdQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson map those
     * positions to variables, so list order and branch numbers must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("getCommunityCommentByCommentId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCommunityCommentByCommentIdQuery.Data {
      var getCommunityCommentByCommentId: GetCommunityCommentByCommentIdQuery.GetCommunityCommentByCommentId? = null
      // The else branch is taken once selectName reports no further listed field, so the loop runs
      // once per matched field and then stops.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getCommunityCommentByCommentId = com.dorvarix.community.adapter.GetCommunityCommentByCommentIdQuery_ResponseAdapter.GetCommunityCommentByCommentId.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCommunityCommentByCommentIdQuery.Data(
        getCommunityCommentByCommentId = getCommunityCommentByCommentId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCommunityCommentByCommentIdQuery.Data,
    ) {
      // The key is written even when the comment is null, so the output always contains the field,
      // as JSON null in that case.
      writer.name("getCommunityCommentByCommentId")
      com.dorvarix.community.adapter.GetCommunityCommentByCommentIdQuery_ResponseAdapter.GetCommunityCommentByCommentId.obj().nullable().toJson(writer, customScalarAdapters, value.getCommunityCommentByCommentId)
    }
  }

  /**
   * Adapter for the comment itself, with sixteen fields; commentId, itemId, type, userId and
   * userInfo are required, and every other field may be null.
   */
  object GetCommunityCommentByCommentId: Adapter<GetCommunityCommentByCommentIdQuery.GetCommunityCommentByCommentId> {
    /**
     * Each name's index is the branch number that reads it: for example "itemId" sits at index 6,
     * so branch 6 reads it with StringAdapter. Inserting or reordering a name without renumbering
     * the branches would put values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("hasLiked", "content", "commentId",
        "commentDate", "commentStatus", "displayDateStr", "itemId", "parentId",
        "previousSpamCheck", "reactionCount", "shareCount", "type", "updatedAt", "userId",
        "reactionType", "userInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCommunityCommentByCommentIdQuery.GetCommunityCommentByCommentId {
      // Every variable starts as null so that a key missing from the JSON stays detectable; the
      // required ones are checked with !! when the result is built.
      var hasLiked: Boolean? = null
      var content: String? = null
      var commentId: String? = null
      var commentDate: String? = null
      var commentStatus: String? = null
      var displayDateStr: String? = null
      var itemId: String? = null
      var parentId: String? = null
      var previousSpamCheck: Boolean? = null
      var reactionCount: Int? = null
      var shareCount: Int? = null
      var type: String? = null
      var updatedAt: String? = null
      var userId: String? = null
      var reactionType: GetCommunityCommentByCommentIdQuery.ReactionType? = null
      var userInfo: GetCommunityCommentByCommentIdQuery.UserInfo? = null
      // A repeated key just reassigns the same variable, so the last occurrence in the JSON wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasLiked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter is used here rather than the nullable variant, so a JSON null for
          // commentId fails during reading instead of being stored as null.
          2 -> commentId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> commentDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> commentStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> displayDateStr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> itemId = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> previousSpamCheck = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> reactionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> shareCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The chain obj().nullable() returns null for a JSON null; otherwise it reads a nested
          // object through the ReactionType adapter.
          14 -> reactionType = com.dorvarix.community.adapter.GetCommunityCommentByCommentIdQuery_ResponseAdapter.ReactionType.obj().nullable().fromJson(reader, customScalarAdapters)
          // userInfo has no nullable() wrapper, so its value must be a JSON object; a JSON null is
          // not turned into null here.
          15 -> userInfo = com.dorvarix.community.adapter.GetCommunityCommentByCommentIdQuery_ResponseAdapter.UserInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks throw a NullPointerException when commentId, itemId, type, userId or
      // userInfo never appeared. For example, a response that lacks "userId" still has all its
      // other fields parsed first and only then fails at this point.
      return GetCommunityCommentByCommentIdQuery.GetCommunityCommentByCommentId(
        hasLiked = hasLiked,
        content = content,
        commentId = commentId!!,
        commentDate = commentDate,
        commentStatus = commentStatus,
        displayDateStr = displayDateStr,
        itemId = itemId!!,
        parentId = parentId,
        previousSpamCheck = previousSpamCheck,
        reactionCount = reactionCount,
        shareCount = shareCount,
        type = type!!,
        updatedAt = updatedAt,
        userId = userId!!,
        reactionType = reactionType,
        userInfo = userInfo!!
      )
    }

    /**
     * Writes all sixteen fields in RESPONSE_NAMES order, including nulls, so output from this
     * method can be read back by fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCommunityCommentByCommentIdQuery.GetCommunityCommentByCommentId,
    ) {
      writer.name("hasLiked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLiked)
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("commentId")
      StringAdapter.toJson(writer, customScalarAdapters, value.commentId)
      writer.name("commentDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.commentDate)
      writer.name("commentStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.commentStatus)
      writer.name("displayDateStr")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayDateStr)
      writer.name("itemId")
      StringAdapter.toJson(writer, customScalarAdapters, value.itemId)
      writer.name("parentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)
      writer.name("previousSpamCheck")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.previousSpamCheck)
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
      writer.name("reactionType")
      // The write side mirrors the read side: a null reactionType becomes JSON null, and a
      // non-null one is written as an object.
      com.dorvarix.community.adapter.GetCommunityCommentByCommentIdQuery_ResponseAdapter.ReactionType.obj().nullable().toJson(writer, customScalarAdapters, value.reactionType)
      writer.name("userInfo")
      // value.userInfo is non-null by type, so no nullable() wrapper is needed to write it.
      com.dorvarix.community.adapter.GetCommunityCommentByCommentIdQuery_ResponseAdapter.UserInfo.obj().toJson(writer, customScalarAdapters, value.userInfo)
    }
  }

  /**
   * Wraps the reaction payload; reactionType and its payload can each be null, so a reader must
   * check both levels before reaching any items.
   */
  object ReactionType: Adapter<GetCommunityCommentByCommentIdQuery.ReactionType> {
    val RESPONSE_NAMES: List<String> = listOf("payload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCommunityCommentByCommentIdQuery.ReactionType {
      var payload: GetCommunityCommentByCommentIdQuery.Payload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing "payload" key and an explicit JSON null both leave payload as null.
          0 -> payload = com.dorvarix.community.adapter.GetCommunityCommentByCommentIdQuery_ResponseAdapter.Payload.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCommunityCommentByCommentIdQuery.ReactionType(
        payload = payload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCommunityCommentByCommentIdQuery.ReactionType,
    ) {
      writer.name("payload")
      com.dorvarix.community.adapter.GetCommunityCommentByCommentIdQuery_ResponseAdapter.Payload.obj().nullable().toJson(writer, customScalarAdapters, value.payload)
    }
  }

  /**
   * Holds the list of reaction type items, which can itself be null.
   */
  object Payload: Adapter<GetCommunityCommentByCommentIdQuery.Payload> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCommunityCommentByCommentIdQuery.Payload {
      var items: List<GetCommunityCommentByCommentIdQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads a nullable list whose elements are also nullable. "items": null gives
          // null, while "items": [null, {...}] gives a two-element list whose first entry is null
          // and whose second is an Item.
          0 -> items = com.dorvarix.community.adapter.GetCommunityCommentByCommentIdQuery_ResponseAdapter.Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCommunityCommentByCommentIdQuery.Payload(
        items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCommunityCommentByCommentIdQuery.Payload,
    ) {
      writer.name("items")
      // Mirrors the read chain, so null elements are written back as null entries inside the JSON
      // array, and a null list is written as JSON null.
      com.dorvarix.community.adapter.GetCommunityCommentByCommentIdQuery_ResponseAdapter.Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Every Item field is optional, so an empty JSON object {} yields an Item whose four values are
   * all null.
   */
  object Item: Adapter<GetCommunityCommentByCommentIdQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("activate", "icon", "name", "reactionTypeId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCommunityCommentByCommentIdQuery.Item {
      var activate: Boolean? = null
      var icon: String? = null
      var name: String? = null
      var reactionTypeId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Branch numbers 0 to 3 match the order of RESPONSE_NAMES above.
          0 -> activate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> reactionTypeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCommunityCommentByCommentIdQuery.Item(
        activate = activate,
        icon = icon,
        name = name,
        reactionTypeId = reactionTypeId
      )
    }

    /**
     * Writes all four keys, using JSON null for any value that is missing.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCommunityCommentByCommentIdQuery.Item,
    ) {
      writer.name("activate")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.activate)
      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("reactionTypeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reactionTypeId)
    }
  }

  /**
   * Unlike the comment, every UserInfo field is optional, including id; only the presence of the
   * userInfo object itself is enforced, by the parent adapter.
   */
  object UserInfo: Adapter<GetCommunityCommentByCommentIdQuery.UserInfo> {
    val RESPONSE_NAMES: List<String> = listOf("id", "imagePath", "name", "verifiedBadge",
        "verifiedBadgeDescription", "shareMsg")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCommunityCommentByCommentIdQuery.UserInfo {
      var id: String? = null
      var imagePath: String? = null
      var name: String? = null
      var verifiedBadge: Boolean? = null
      var verifiedBadgeDescription: String? = null
      var shareMsg: GetCommunityCommentByCommentIdQuery.ShareMsg? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> verifiedBadge = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> verifiedBadgeDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // shareMsg is an optional nested object decoded by the ShareMsg adapter; a JSON null
          // gives null.
          5 -> shareMsg = com.dorvarix.community.adapter.GetCommunityCommentByCommentIdQuery_ResponseAdapter.ShareMsg.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCommunityCommentByCommentIdQuery.UserInfo(
        id = id,
        imagePath = imagePath,
        name = name,
        verifiedBadge = verifiedBadge,
        verifiedBadgeDescription = verifiedBadgeDescription,
        shareMsg = shareMsg
      )
    }

    /**
     * Field order here matches RESPONSE_NAMES, and each key is written even when its value is
     * null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCommunityCommentByCommentIdQuery.UserInfo,
    ) {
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
      writer.name("shareMsg")
      com.dorvarix.community.adapter.GetCommunityCommentByCommentIdQuery_ResponseAdapter.ShareMsg.obj().nullable().toJson(writer, customScalarAdapters, value.shareMsg)
    }
  }

  /**
   * Three optional strings. A missing key and an explicit JSON null both end up as null, and
   * toJson writes each of them back as JSON null.
   */
  object ShareMsg: Adapter<GetCommunityCommentByCommentIdQuery.ShareMsg> {
    val RESPONSE_NAMES: List<String> = listOf("remark", "url", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCommunityCommentByCommentIdQuery.ShareMsg {
      var remark: String? = null
      var url: String? = null
      var title: String? = null
      while (true) {
        // Index 0, 1 and 2 correspond to remark, url and title in RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> remark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCommunityCommentByCommentIdQuery.ShareMsg(
        remark = remark,
        url = url,
        title = title
      )
    }

    /**
     * Always writes all three keys in list order, so every written object has the same shape
     * whatever its values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCommunityCommentByCommentIdQuery.ShareMsg,
    ) {
      writer.name("remark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remark)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
