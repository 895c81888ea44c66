/*
 * Converts the JSON response of a create-comment mutation into nested Kotlin objects and back
 * again, with one adapter object for each level of nesting. Each fromJson walks the fields of its
 * JSON object by calling reader.selectName against its RESPONSE_NAMES. It hands every field either
 * to a scalar adapter or to the adapter one level down, then builds its model once the loop ends.
 * Each toJson writes the same fields in a fixed order. Nested objects go through obj(), which
 * opens and closes the JSON object around the inner adapter, so the adapters here only read and
 * write the fields inside it.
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
import com.dorvarix.community.CreateCommunityCommentMutation

/**
 * Holds no mutable state: every value being decoded lives in locals of a single fromJson call, and
 * every write reads only from the value passed in.
 */
public object CreateCommunityCommentMutation_ResponseAdapter {
  /**
   * Top level of the response. Its single field may be null, in which case Data carries a null
   * createCommunityComment.
   */
  public object Data : Adapter<CreateCommunityCommentMutation.Data> {
    /**
     * The position of each name here is the number that selectName returns and that the when
     * branches match on. Reordering this list without renumbering the branches would store values
     * in the wrong fields.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "createCommunityComment"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommunityCommentMutation.Data {
      var createCommunityComment: CreateCommunityCommentMutation.CreateCommunityComment? = null
      // Fields are matched by name, so they may arrive in any order. A repeated name overwrites
      // the earlier value, and any index the when does not list ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces of the nested object, and nullable() turns a JSON null into a
          // Kotlin null before CreateCommunityComment.fromJson is reached.
          0 -> createCommunityComment =
              CreateCommunityComment.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the key never appears, the local stays null and Data is still built, because no field
      // at this level is required.
      return CreateCommunityCommentMutation.Data(
        createCommunityComment = createCommunityComment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCommunityCommentMutation.Data,
    ) {
      // Only the name/value pair is written here, so the caller must already have opened the
      // enclosing JSON object, as obj() does for the nested adapters below.
      writer.name("createCommunityComment")
      CreateCommunityComment.obj().nullable().toJson(writer,
          customScalarAdapters, value.createCommunityComment)
    }
  }

  /**
   * Wraps the mutation's result: status and msg strings plus an optional payload. All three are
   * nullable, so an object with none of these keys still decodes to three nulls.
   */
  public object CreateCommunityComment : Adapter<CreateCommunityCommentMutation.CreateCommunityComment> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "status",
      "msg",
      "payload"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommunityCommentMutation.CreateCommunityComment {
      var status: String? = null
      var msg: String? = null
      var payload: CreateCommunityCommentMutation.Payload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The Payload adapter runs only when the key is present and its value is not null;
          // otherwise payload stays null.
          2 -> payload = Payload.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateCommunityCommentMutation.CreateCommunityComment(
        status = status,
        msg = msg,
        payload = payload
      )
    }

    /**
     * Fields are written in the order status, msg, payload, whatever order they were read in, and
     * a null value is written as JSON null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCommunityCommentMutation.CreateCommunityComment,
    ) {
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
      writer.name("payload")
      Payload.obj().nullable().toJson(writer, customScalarAdapters,
          value.payload)
    }
  }

  public object Payload : Adapter<CreateCommunityCommentMutation.Payload> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommunityCommentMutation.Payload {
      // Two levels of nullability apply: the whole list may be absent or null, and so may each
      // element in it.
      var items: kotlin.collections.List<CreateCommunityCommentMutation.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the inside out: Item.obj() decodes one object, nullable() allows a null
          // element, list() reads the JSON array, and the outer nullable() allows the array itself
          // to be null. For example, "items": [null, {…}] yields a two-element list whose first
          // entry is null, while "items": null yields null.
          0 -> items =
              Item.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateCommunityCommentMutation.Payload(
        items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCommunityCommentMutation.Payload,
    ) {
      writer.name("items")
      // The same chain run in reverse writes a null list as JSON null and each null element as
      // null inside the array.
      Item.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  /**
   * Decodes one comment. Unlike the wrappers above, it has required fields: itemId, commentId,
   * type, userId and userInfo.
   */
  public object Item : Adapter<CreateCommunityCommentMutation.Item> {
    /**
     * Thirteen names, indexed 0 to 12 in the when below; content, for instance, is index 5.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "hasLiked",
      "itemId",
      "commentId",
      "displayDateStr",
      "commentDate",
      "content",
      "reactionCount",
      "shareCount",
      "type",
      "updatedAt",
      "userId",
      "userInfo",
      "reply"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommunityCommentMutation.Item {
      // Every local starts as null so that, after the loop, a key that never arrived can be told
      // apart from one that did.
      var hasLiked: Boolean? = null
      var itemId: String? = null
      var commentId: String? = null
      var displayDateStr: String? = null
      var commentDate: String? = null
      var content: String? = null
      var reactionCount: Int? = null
      var shareCount: Int? = null
      var type: String? = null
      var updatedAt: String? = null
      var userId: String? = null
      var userInfo: CreateCommunityCommentMutation.UserInfo? = null
      var reply: CreateCommunityCommentMutation.Reply? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasLiked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> itemId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> commentId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayDateStr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> commentDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> reactionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> shareCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          // userInfo is read without nullable(), so a JSON object is expected here rather than
          // null.
          11 -> userInfo = UserInfo.obj().fromJson(reader, customScalarAdapters)
          // reply is optional. When present, the Reply adapter decodes it into a total and a list
          // of reply entries.
          12 -> reply = Reply.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on itemId, commentId, type, userId and userInfo throws NullPointerException out of
      // fromJson whenever the response left out one of those keys, so no partly filled Item is
      // ever returned.
      return CreateCommunityCommentMutation.Item(
        hasLiked = hasLiked,
        itemId = itemId!!,
        commentId = commentId!!,
        displayDateStr = displayDateStr,
        commentDate = commentDate,
        content = content,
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
     * Writes all thirteen fields in the order of RESPONSE_NAMES, so fromJson can read the output
     * back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCommunityCommentMutation.Item,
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
      // userInfo is written without nullable(), matching the non-null property it is taken from.
      UserInfo.obj().toJson(writer, customScalarAdapters, value.userInfo)
      writer.name("reply")
      Reply.obj().nullable().toJson(writer, customScalarAdapters, value.reply)
    }
  }

  /**
   * Author details for an item. All three fields are nullable, so an empty object decodes to three
   * nulls.
   */
  public object UserInfo : Adapter<CreateCommunityCommentMutation.UserInfo> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "id",
      "imagePath",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommunityCommentMutation.UserInfo {
      var id: String? = null
      var imagePath: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateCommunityCommentMutation.UserInfo(
        id = id,
        imagePath = imagePath,
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCommunityCommentMutation.UserInfo,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imagePath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reply summary attached to an item: a count plus the reply entries themselves.
   */
  public object Reply : Adapter<CreateCommunityCommentMutation.Reply> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "total",
      "list"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommunityCommentMutation.Reply {
      var total: Int? = null
      // The type is spelled kotlin.collections.List because, inside this object, the bare name
      // List refers to the nested adapter object declared below.
      var list: kotlin.collections.List<CreateCommunityCommentMutation.List?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Same chain as for items: both the array and each of its elements may be null, and
          // every non-null element is decoded by the List adapter.
          1 -> list =
              List.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateCommunityCommentMutation.Reply(
        total = total,
        list = list
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCommunityCommentMutation.Reply,
    ) {
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("list")
      List.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.list)
    }
  }

  /**
   * Decodes one reply entry. It shares Item's required keys (commentId, itemId, type, userId,
   * userInfo) but has no hasLiked, displayDateStr or reply, so replies do not nest any further.
   */
  public object List : Adapter<CreateCommunityCommentMutation.List> {
    /**
     * Ten names indexed 0 to 9, in a different order from Item's list; commentId, for example, is
     * index 1 here but index 2 in Item, so the branch numbers of the two adapters cannot be
     * swapped.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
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
        CreateCommunityCommentMutation.List {
      var commentDate: String? = null
      var commentId: String? = null
      var content: String? = null
      var itemId: String? = null
      var reactionCount: Int? = null
      var shareCount: Int? = null
      var type: String? = null
      var updatedAt: String? = null
      var userId: String? = null
      var userInfo: CreateCommunityCommentMutation.UserInfo1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> commentDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> commentId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> itemId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> reactionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> shareCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Uses UserInfo1 rather than UserInfo, so reply entries get their own author type even
          // though both read id, imagePath and name.
          9 -> userInfo = UserInfo1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Item, any missing required key makes its !! throw NullPointerException, and the
      // exception passes up through the list and Reply adapters that called this one.
      return CreateCommunityCommentMutation.List(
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
     * Writes the ten fields in RESPONSE_NAMES order; commentDate, content, reactionCount,
     * shareCount and updatedAt may come out as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCommunityCommentMutation.List,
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
      UserInfo1.obj().toJson(writer, customScalarAdapters, value.userInfo)
    }
  }

  /**
   * Same three nullable fields as UserInfo, decoded into the separate UserInfo1 model that reply
   * entries use.
   */
  public object UserInfo1 : Adapter<CreateCommunityCommentMutation.UserInfo1> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "id",
      "imagePath",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateCommunityCommentMutation.UserInfo1 {
      var id: String? = null
      var imagePath: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateCommunityCommentMutation.UserInfo1(
        id = id,
        imagePath = imagePath,
        name = name
      )
    }

    /**
     * Each field is always written, and a null value comes out as JSON null, so the output holds
     * all three keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateCommunityCommentMutation.UserInfo1,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imagePath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
