/*
 * Converts the JSON response of the updateCommunityComment mutation to and from the model classes
 * nested in UpdateCommunityCommentMutation, using Apollo's Adapter interface. Each object below
 * handles one level of nesting. Data hands off to UpdateCommunityComment, then to Payload and its
 * list of Item entries. Each Item holds a UserInfo and an optional Reply, and a Reply's list holds
 * List entries, each with a UserInfo1. Reading loops on selectName, so keys may arrive in any
 * order. Writing emits every key in a fixed order. The adapters keep no state beyond their
 * constant name lists, so each can be used from many places at once.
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
import com.dorvarix.community.UpdateCommunityCommentMutation

/**
 * Silences warnings raised by the underscore-prefixed locals, the backticked value parameters and
 * the nested object named List, which shadows the standard List type inside this scope.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName"
)
/**
 * Inside this object, names such as Payload, Item and List resolve to the sibling adapter objects,
 * not to the model classes, which are always written with the UpdateCommunityCommentMutation
 * prefix.
 */
object UpdateCommunityCommentMutation_ResponseAdapter {
  object Data : Adapter<UpdateCommunityCommentMutation.Data> {
    /**
     * The name is fully qualified because the sibling object List would otherwise shadow
     * kotlin.collections.List here. selectName returns positions in this list, so each when branch
     * index must match the order of these names.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("updateCommunityComment")

    /**
     * Reads keys until selectName finds no more listed names. An absent updateCommunityComment key
     * therefore yields Data with a null field instead of an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCommunityCommentMutation.Data {
      var _updateCommunityComment:
          UpdateCommunityCommentMutation.UpdateCommunityComment? = null
      // The loop only exits through the else branch, which selectName reaches by returning -1 once
      // the current object has no further matching names.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null. obj() enters and leaves the nested
          // object, so the inner adapter reads only that object's own keys.
          0 -> _updateCommunityComment =
              UpdateCommunityComment.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCommunityCommentMutation.Data(
        updateCommunityComment = _updateCommunityComment
      )
    }

    /**
     * Writes a key and a value only, without opening or closing an object, so the caller or an
     * obj() wrapper must provide the surrounding braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCommunityCommentMutation.Data,
    ) {
      writer.name("updateCommunityComment")
      UpdateCommunityComment.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.updateCommunityComment)
    }
  }

  object UpdateCommunityComment : Adapter<UpdateCommunityCommentMutation.UpdateCommunityComment> {
    /**
     * Index 0 is msg, 1 is status and 2 is payload, matching the when branches in fromJson.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("msg", "status", "payload")

    /**
     * Every key here is optional: a key missing from the JSON leaves its local at null. A key that
     * appears twice keeps its last value. For example, {"status":"ok","msg":"done"} matches index
     * 1 and then index 0, giving msg "done", status "ok" and payload null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCommunityCommentMutation.UpdateCommunityComment {
      var _msg: String? = null
      var _status: String? = null
      var _payload: UpdateCommunityCommentMutation.Payload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A null or absent payload is kept as null, so callers must handle a response that
          // carries only msg and status.
          2 -> _payload = Payload.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCommunityCommentMutation.UpdateCommunityComment(
        msg = _msg,
        status = _status,
        payload = _payload
      )
    }

    /**
     * Keys are always written as msg, status, payload, whatever order they were read in. A null
     * property is written as JSON null, not left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCommunityCommentMutation.UpdateCommunityComment,
    ) {
      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("payload")
      Payload.obj(false).nullable().toJson(writer, customScalarAdapters, value.payload)
    }
  }

  object Payload : Adapter<UpdateCommunityCommentMutation.Payload> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCommunityCommentMutation.Payload {
      // The list and each of its elements may both be null, which gives the nested type
      // List<Item?>?.
      var _items: kotlin.collections.List<UpdateCommunityCommentMutation.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain works from the inside out. Each element may be null, list() reads a
          // JSON array of such elements, and the outer nullable() accepts a null array. For
          // example, {"items":[null,{...}]} yields a two-element list whose first entry is null.
          0 -> _items = Item.obj(false).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateCommunityCommentMutation.Payload(
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCommunityCommentMutation.Payload,
    ) {
      writer.name("items")
      Item.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  object Item : Adapter<UpdateCommunityCommentMutation.Item> {
    /**
     * There are thirteen names, so valid selectName results run from 0 to 12, and each index
     * matches the branch of the same number below.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "hasLiked", "itemId", "commentId", "displayDateStr", "commentDate", "content", "reactionCount",
      "shareCount", "type", "updatedAt", "userId", "userInfo", "reply"
    )

    /**
     * Four string keys (itemId, commentId, type and userId) and the userInfo object are required;
     * all other keys may be missing or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCommunityCommentMutation.Item {
      var _hasLiked: Boolean? = null
      var _itemId: String? = null
      var _commentId: String? = null
      var _displayDateStr: String? = null
      var _commentDate: String? = null
      var _content: String? = null
      var _reactionCount: Int? = null
      var _shareCount: Int? = null
      var _type: String? = null
      var _updatedAt: String? = null
      var _userId: String? = null
      var _userInfo: UpdateCommunityCommentMutation.UserInfo? = null
      var _reply: UpdateCommunityCommentMutation.Reply? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasLiked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter fails on a JSON null, unlike the NullableStringAdapter used for the
          // optional keys around it.
          1 -> _itemId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _commentId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _displayDateStr =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _commentDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _reactionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _shareCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
          // userInfo has no nullable() wrapper, so a JSON null here makes reading fail as soon as
          // the object is expected.
          11 -> _userInfo = UserInfo.obj(false).fromJson(reader, customScalarAdapters)
          // Reply stays optional. An item without replies has a null reply, not an empty Reply.
          12 -> _reply = Reply.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException when its required key never appeared, because that
      // local keeps its initial null.
      return UpdateCommunityCommentMutation.Item(
        hasLiked = _hasLiked,
        itemId = _itemId!!,
        commentId = _commentId!!,
        displayDateStr = _displayDateStr,
        commentDate = _commentDate,
        content = _content,
        reactionCount = _reactionCount,
        shareCount = _shareCount,
        type = _type!!,
        updatedAt = _updatedAt,
        userId = _userId!!,
        userInfo = _userInfo!!,
        reply = _reply
      )
    }

    /**
     * Writes all thirteen keys in RESPONSE_NAMES order. Optional properties are written as JSON
     * null, and the required ones are always present.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCommunityCommentMutation.Item,
    ) {
      writer.name("hasLiked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLiked)
      writer.name("itemId")
      StringAdapter.toJson(writer, customScalarAdapters, value.itemId)
      writer.name("commentId")
      StringAdapter.toJson(writer, customScalarAdapters, value.commentId)
      writer.name("displayDateStr")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayDateStr)
      writer.name("commentDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.commentDate)
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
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
      // This call matches the required userInfo read above, so it is written as an object with no
      // null handling.
      UserInfo.obj(false).toJson(writer, customScalarAdapters, value.userInfo)
      writer.name("reply")
      Reply.obj(false).nullable().toJson(writer, customScalarAdapters, value.reply)
    }
  }

  object UserInfo : Adapter<UpdateCommunityCommentMutation.UserInfo> {
    /**
     * Every field is optional, so an empty {} produces a UserInfo whose id, imagePath and name are
     * all null.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "imagePath", "name")

    /**
     * Missing keys and JSON nulls both leave their field null; the model does not tell the two
     * cases apart.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCommunityCommentMutation.UserInfo {
      var _id: String? = null
      var _imagePath: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCommunityCommentMutation.UserInfo(
        id = _id,
        imagePath = _imagePath,
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCommunityCommentMutation.UserInfo,
    ) {
      // Writes id, imagePath and name in that order, with a null written as JSON null.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imagePath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Reply : Adapter<UpdateCommunityCommentMutation.Reply> {
    /**
     * total and list are read on their own. Nothing here checks total against the size of list.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("total", "list")

    /**
     * Either key may be absent, so a Reply can hold a total with no list, or a list with no total.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCommunityCommentMutation.Reply {
      var _total: Int? = null
      var _list: kotlin.collections.List<UpdateCommunityCommentMutation.List?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // List here is the sibling adapter object. As with items, the chain allows a null array
          // and null elements within it.
          1 -> _list = List.obj(false).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateCommunityCommentMutation.Reply(
        total = _total,
        list = _list
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCommunityCommentMutation.Reply,
    ) {
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("list")
      List.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.list)
    }
  }

  /**
   * Reads reply entries. Their keys are those of Item without hasLiked, displayDateStr and reply,
   * so replies do not nest further. The order of keys differs from Item, so branch indexes here do
   * not carry over from Item's when block.
   */
  object List : Adapter<UpdateCommunityCommentMutation.List> {
    /**
     * Ten names give selectName results from 0 to 9. commentDate is index 0 here, while in Item it
     * is index 4.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "commentDate", "commentId", "content", "itemId", "reactionCount", "shareCount", "type",
      "updatedAt", "userId", "userInfo"
    )

    /**
     * The required keys are commentId, itemId, type, userId and userInfo, as in Item. All others
     * may be missing or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCommunityCommentMutation.List {
      var _commentDate: String? = null
      var _commentId: String? = null
      var _content: String? = null
      var _itemId: String? = null
      var _reactionCount: Int? = null
      var _shareCount: Int? = null
      var _type: String? = null
      var _updatedAt: String? = null
      var _userId: String? = null
      var _userInfo: UpdateCommunityCommentMutation.UserInfo1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _commentDate =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _commentId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _itemId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _reactionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _shareCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
          // userInfo again has no nullable() wrapper, so a null user object inside a reply fails
          // while reading.
          9 -> _userInfo = UserInfo1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A reply entry missing any of the five required keys throws here, and that error stops the
      // whole response from being read, not just the one entry.
      return UpdateCommunityCommentMutation.List(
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

    /**
     * Writes the ten keys in RESPONSE_NAMES order, with optional nulls written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCommunityCommentMutation.List,
    ) {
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
      UserInfo1.obj(false).toJson(writer, customScalarAdapters, value.userInfo)
    }
  }

  object UserInfo1 : Adapter<UpdateCommunityCommentMutation.UserInfo1> {
    /**
     * The keys are the same as in UserInfo, but the model type differs, so the two adapters cannot
     * stand in for each other.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "imagePath", "name")

    /**
     * As in UserInfo, every field is optional, and an absent key and a JSON null both give null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateCommunityCommentMutation.UserInfo1 {
      var _id: String? = null
      var _imagePath: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCommunityCommentMutation.UserInfo1(
        id = _id,
        imagePath = _imagePath,
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateCommunityCommentMutation.UserInfo1,
    ) {
      // Writes id, imagePath and name in that order; the enclosing braces come from the obj()
      // wrapper used in List.toJson.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imagePath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
