/*
 * Converts the JSON response of the community post search to and from the typed
 * SearchCommunityPostsQuery model, one nested object per adapter. Reading starts at Data, which
 * hands the "searchCommunityPosts" object to SearchCommunityPosts. That adapter hands each post in
 * "list" to List, and List in turn delegates to the adapters for share message, reactions, media,
 * files, author, tags and poll. Each fromJson reads fields of an object the caller has already
 * opened, and each toJson writes name/value pairs into an object the caller has opened. Opening
 * and closing happen in the obj() wrapper that the parent puts around every child adapter.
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
import com.dorvarix.community.SearchCommunityPostsQuery

/**
 * Container only, with no state of its own: every nested object is a stateless singleton, so one
 * instance serves all concurrent parses. Inside this object, "List" names the post adapter, so
 * references to the collection type are written in full as kotlin.collections.List.
 */
object SearchCommunityPostsQuery_ResponseAdapter {
  /**
   * Root adapter for the query's data payload. Unlike the nested adapters below, nothing in this
   * object wraps it in obj(), so its caller must open and close the surrounding JSON object before
   * and after calling fromJson or toJson.
   */
  object Data : Adapter<SearchCommunityPostsQuery.Data> {
    /**
     * Keys this adapter recognises. The position of a key in this list is the number that the when
     * branches in fromJson match on, so reordering or inserting names here changes which branch
     * handles which key.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("searchCommunityPosts")

    /**
     * Fills one local per field from whichever known keys appear, in any order, then builds the
     * model once the loop ends. A key that never appears leaves its local at null, so an empty
     * object yields Data(searchCommunityPosts = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsQuery.Data {
      // Starts as null so an absent key and a JSON null both produce the same model value.
      var _searchCommunityPosts: SearchCommunityPostsQuery.SearchCommunityPosts? = null
      // Runs once per recognised key. Any index without a branch ends the loop, and only the keys
      // read before that point reach the model.
      while (true) {
        // Reads the next key and returns its index in RESPONSE_NAMES; for example,
        // "searchCommunityPosts" yields 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() yields null for a JSON null without touching the inner adapter; otherwise
          // obj() opens the nested object, SearchCommunityPosts reads its fields, and obj() closes
          // it again. If the key occurs twice, the later value overwrites the earlier one.
          0 -> _searchCommunityPosts =
              SearchCommunityPosts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Model construction happens only after the loop, so partial state is never visible to
      // callers, and any exception thrown while reading a nested field abandons the whole parse.
      return SearchCommunityPostsQuery.Data(
          searchCommunityPosts = _searchCommunityPosts
      )
    }

    /**
     * Writes the same key that fromJson reads, so output from toJson can be read back by fromJson
     * into an equal model, apart from keys the model does not hold.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsQuery.Data,
    ) {
      // The name must be written before its value. JsonWriter pairs each value with the most
      // recent name, so swapping these two calls would produce invalid output.
      writer.name("searchCommunityPosts")
      // A null searchCommunityPosts is written as JSON null rather than being omitted, so the key
      // is present in every output object.
      SearchCommunityPosts.obj().nullable().toJson(writer, customScalarAdapters,
          value.searchCommunityPosts)
    }
  }

  /**
   * Adapter for the search result envelope: a total and the page of posts.
   */
  object SearchCommunityPosts : Adapter<SearchCommunityPostsQuery.SearchCommunityPosts> {
    /**
     * Index 0 is "total" and index 1 is "list", matching the branches in fromJson and the write
     * order in toJson.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("total", "list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsQuery.SearchCommunityPosts {
      var _total: Int? = null
      // Outer null means the "list" key was absent or JSON null; a null element means that one
      // entry in the array was JSON null. Both cases survive into the model.
      var _list: kotlin.collections.List<SearchCommunityPostsQuery.List?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers are applied inside out. For "list": [{"postId":"a"}, null], the outer
          // nullable() sees an array, list() iterates its two elements, and the inner nullable()
          // returns null for the second. The first element is read by obj() plus List, giving a
          // two-element list whose second entry is null.
          1 -> _list = List.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // total is taken as sent and is not checked against the size of list; a page can carry fewer
      // posts than total.
      return SearchCommunityPostsQuery.SearchCommunityPosts(
          total = _total,
          list = _list
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsQuery.SearchCommunityPosts,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES. fromJson matches keys by name, so
      // that order is not required for reading back.
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)

      writer.name("list")
      // Mirrors the read chain: JSON null for a null list, an array otherwise, and JSON null for
      // each null element inside it.
      List.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.list)
    }
  }

  /**
   * Adapter for one post in the search result. It reads scalar fields directly and delegates every
   * nested object to its own adapter. postId is the only field the model requires; all others
   * default to null when absent.
   */
  object List : Adapter<SearchCommunityPostsQuery.List> {
    /**
     * The 24 keys are numbered 0 to 23 in this order, and each branch number in fromJson must
     * equal the key's position here. For example, "postId" sits at index 16 and "file" at index
     * 23.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("hasLiked", "shareMsg",
        "reactionType", "mainTag", "displayDateStr", "commentCount", "content", "reactionCount",
        "shareCount", "updatedAt", "updatedByUserInfo", "media", "updatedBy", "pin",
        "isPinnedMannualListPost", "postDate", "postId", "title", "userId", "userInfo", "tagDetail",
        "pollId", "poll", "file")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsQuery.List {
      // One nullable local per field, all starting at null. The order of declaration follows
      // RESPONSE_NAMES, but only the indices in the when branches tie a key to its local.
      var _hasLiked: Boolean? = null
      var _shareMsg: SearchCommunityPostsQuery.ShareMsg? = null
      var _reactionType: SearchCommunityPostsQuery.ReactionType? = null
      var _mainTag: String? = null
      var _displayDateStr: String? = null
      var _commentCount: Int? = null
      var _content: String? = null
      var _reactionCount: Int? = null
      var _shareCount: Int? = null
      var _updatedAt: String? = null
      var _updatedByUserInfo: SearchCommunityPostsQuery.UpdatedByUserInfo? = null
      var _media: SearchCommunityPostsQuery.Media? = null
      var _updatedBy: String? = null
      var _pin: Boolean? = null
      var _isPinnedMannualListPost: Boolean? = null
      var _postDate: String? = null
      // Nullable here only so the loop can run before the key is seen. The constructor call below
      // requires it to be set.
      var _postId: String? = null
      var _title: String? = null
      var _userId: String? = null
      var _userInfo: SearchCommunityPostsQuery.UserInfo? = null
      var _tagDetail: SearchCommunityPostsQuery.TagDetail? = null
      var _pollId: String? = null
      var _poll: SearchCommunityPostsQuery.Poll? = null
      var _file: SearchCommunityPostsQuery.File? = null
      while (true) {
        // Keys may arrive in any order. Because each branch overwrites its local, a key repeated
        // within one post object keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasLiked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The share message is a nested object, so it goes through obj() and is read by
          // ShareMsg.
          1 -> _shareMsg = ShareMsg.obj().nullable().fromJson(reader, customScalarAdapters)
          // reactionType is an object holding a payload plus msg and status strings, not a single
          // type value.
          2 -> _reactionType =
              ReactionType.obj().nullable().fromJson(reader, customScalarAdapters)
          // mainTag on a post is read as a plain string. The structured MainTag objects arrive
          // only through tagDetail.mainTags, via TagDetail and MainTag.
          3 -> _mainTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _displayDateStr =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _commentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _reactionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _shareCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _updatedByUserInfo =
              UpdatedByUserInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          // Media is a wrapper with its own list and total, so the individual media entries are
          // one level further down, in List1.
          11 -> _media = Media.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> _updatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _pin = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> _isPinnedMannualListPost =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> _postDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter, unlike the nullable string adapter, has no null path. A JSON null here
          // stops the read instead of producing a null postId.
          16 -> _postId = StringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // userInfo uses the UserInfo adapter, with badge fields. The voter information inside a
          // poll uses the separate UserInfo1 shape.
          19 -> _userInfo =
              UserInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          20 -> _tagDetail =
              TagDetail.obj().nullable().fromJson(reader, customScalarAdapters)
          21 -> _pollId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // pollId and poll are read independently, and nothing here checks that they refer to the
          // same poll.
          22 -> _poll = Poll.obj().nullable().fromJson(reader, customScalarAdapters)
          // file has the same list-and-total envelope as media, but its entries use List2, which
          // carries upload fields.
          23 -> _file = File.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built only after the whole object is read. If no "postId" key appeared, the non-null
      // assertion on _postId throws NullPointerException. That failure propagates through the list
      // and obj() wrappers and aborts the parse of the entire response, not just this post.
      return SearchCommunityPostsQuery.List(
          hasLiked = _hasLiked,
          shareMsg = _shareMsg,
          reactionType = _reactionType,
          mainTag = _mainTag,
          displayDateStr = _displayDateStr,
          commentCount = _commentCount,
          content = _content,
          reactionCount = _reactionCount,
          shareCount = _shareCount,
          updatedAt = _updatedAt,
          updatedByUserInfo = _updatedByUserInfo,
          media = _media,
          updatedBy = _updatedBy,
          pin = _pin,
          isPinnedMannualListPost = _isPinnedMannualListPost,
          postDate = _postDate,
          postId = _postId!!,
          title = _title,
          userId = _userId,
          userInfo = _userInfo,
          tagDetail = _tagDetail,
          pollId = _pollId,
          poll = _poll,
          file = _file
      )
    }

    /**
     * Writes all 24 fields, emitting JSON null for each null field, so every output post object
     * contains every key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsQuery.List,
    ) {
      writer.name("hasLiked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLiked)

      writer.name("shareMsg")
      // obj() opens and closes the nested object around ShareMsg.toJson, which writes only the
      // inner name/value pairs.
      ShareMsg.obj().nullable().toJson(writer, customScalarAdapters, value.shareMsg)

      writer.name("reactionType")
      ReactionType.obj().nullable().toJson(writer, customScalarAdapters,
          value.reactionType)

      writer.name("mainTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mainTag)

      writer.name("displayDateStr")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayDateStr)

      writer.name("commentCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.commentCount)

      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)

      writer.name("reactionCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reactionCount)

      writer.name("shareCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.shareCount)

      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("updatedByUserInfo")
      UpdatedByUserInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.updatedByUserInfo)

      writer.name("media")
      Media.obj().nullable().toJson(writer, customScalarAdapters, value.media)

      writer.name("updatedBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedBy)

      writer.name("pin")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.pin)

      writer.name("isPinnedMannualListPost")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isPinnedMannualListPost)

      writer.name("postDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postDate)

      // The only non-nullable scalar on a post; the model type guarantees a value, so no null case
      // exists on write.
      writer.name("postId")
      StringAdapter.toJson(writer, customScalarAdapters, value.postId)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)

      writer.name("userInfo")
      UserInfo.obj().nullable().toJson(writer, customScalarAdapters, value.userInfo)

      writer.name("tagDetail")
      TagDetail.obj().nullable().toJson(writer, customScalarAdapters, value.tagDetail)

      writer.name("pollId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pollId)

      writer.name("poll")
      Poll.obj().nullable().toJson(writer, customScalarAdapters, value.poll)

      writer.name("file")
      File.obj().nullable().toJson(writer, customScalarAdapters, value.file)
    }
  }

  /**
   * Adapter for a post's share message: three optional strings with no required field, so an empty
   * JSON object reads as a ShareMsg with all fields null.
   */
  object ShareMsg : Adapter<SearchCommunityPostsQuery.ShareMsg> {
    /**
     * Index 0 is "title", 1 is "url" and 2 is "remark".
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("title", "url", "remark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsQuery.ShareMsg {
      var _title: String? = null
      var _url: String? = null
      var _remark: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _remark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields may be null, so this adapter has no failure path of its own beyond errors
      // raised by the reader.
      return SearchCommunityPostsQuery.ShareMsg(
          title = _title,
          url = _url,
          remark = _remark
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsQuery.ShareMsg,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("remark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remark)
    }
  }

  /**
   * Adapter for the reaction data on a post. It carries a payload with the available reaction
   * items plus msg and status strings, each optional.
   */
  object ReactionType : Adapter<SearchCommunityPostsQuery.ReactionType> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("payload", "msg", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsQuery.ReactionType {
      var _payload: SearchCommunityPostsQuery.Payload? = null
      var _msg: String? = null
      var _status: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // payload is a nested object; its items are read by Payload and then Item, two levels
          // below this adapter.
          0 -> _payload = Payload.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // status and msg are kept as raw strings. Nothing here interprets them or checks that
      // payload is present when status is set.
      return SearchCommunityPostsQuery.ReactionType(
          payload = _payload,
          msg = _msg,
          status = _status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsQuery.ReactionType,
    ) {
      writer.name("payload")
      Payload.obj().nullable().toJson(writer, customScalarAdapters, value.payload)

      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)

      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Adapter for the reaction payload, which holds only the "items" array.
   */
  object Payload : Adapter<SearchCommunityPostsQuery.Payload> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsQuery.Payload {
      // Same two-level nullability as the post list: the array itself may be null, and so may any
      // element.
      var _items: kotlin.collections.List<SearchCommunityPostsQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each non-null element is an object read by Item. For "items": [] the result is an
          // empty list rather than null, while a missing key leaves _items null.
          0 -> _items = Item.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SearchCommunityPostsQuery.Payload(
          items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsQuery.Payload,
    ) {
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * Adapter for one reaction item in a payload: an identifier, display name, icon string and
   * activate flag, all optional.
   */
  object Item : Adapter<SearchCommunityPostsQuery.Item> {
    /**
     * Index 0 is "reactionTypeId", 1 is "name", 2 is "icon" and 3 is "activate".
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("reactionTypeId", "name", "icon",
        "activate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsQuery.Item {
      var _reactionTypeId: String? = null
      var _name: String? = null
      var _icon: String? = null
      var _activate: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reactionTypeId =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _activate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built directly from the locals, so the activate flag stays null, rather than false, when
      // the key is absent.
      return SearchCommunityPostsQuery.Item(
          reactionTypeId = _reactionTypeId,
          name = _name,
          icon = _icon,
          activate = _activate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsQuery.Item,
    ) {
      writer.name("reactionTypeId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reactionTypeId)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)

      writer.name("activate")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.activate)
    }
  }

  /**
   * Adapter for a tag object found under tagDetail.mainTags. Three of its fields are required: id,
   * name and type.
   */
  object MainTag : Adapter<SearchCommunityPostsQuery.MainTag> {
    /**
     * The 16 keys are numbered 0 to 15. For example, "id" is 8, "name" is 9 and "type" is 13, and
     * those three branches use the non-null StringAdapter.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("active", "catId", "categoryInfo",
        "createdAt", "createdBy", "description", "followedCount", "isCommunityTag", "id", "name",
        "pinPostLimit", "postCount", "shortDescription", "type", "updatedAt", "updatedBy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsQuery.MainTag {
      var _active: Boolean? = null
      var _catId: String? = null
      var _categoryInfo: SearchCommunityPostsQuery.CategoryInfo? = null
      var _createdAt: String? = null
      var _createdBy: String? = null
      var _description: String? = null
      var _followedCount: Int? = null
      var _isCommunityTag: Boolean? = null
      var _id: String? = null
      var _name: String? = null
      var _pinPostLimit: Int? = null
      var _postCount: Int? = null
      var _shortDescription: String? = null
      var _type: String? = null
      var _updatedAt: String? = null
      var _updatedBy: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _catId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // categoryInfo is the only nested object in a tag, read by CategoryInfo.
          2 -> _categoryInfo =
              CategoryInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _followedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isCommunityTag =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter has no null path, so a JSON null for id fails here, while an absent id
          // fails later at the non-null assertion.
          8 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _pinPostLimit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _postCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> _shortDescription =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // type is required, but its value is kept as an unvalidated string.
          13 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _updatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of id, name or type missing from the JSON makes the non-null assertions throw. That
      // aborts the tag, the tag list, the post that holds it and the whole response.
      return SearchCommunityPostsQuery.MainTag(
          active = _active,
          catId = _catId,
          categoryInfo = _categoryInfo,
          createdAt = _createdAt,
          createdBy = _createdBy,
          description = _description,
          followedCount = _followedCount,
          isCommunityTag = _isCommunityTag,
          id = _id!!,
          name = _name!!,
          pinPostLimit = _pinPostLimit,
          postCount = _postCount,
          shortDescription = _shortDescription,
          type = _type!!,
          updatedAt = _updatedAt,
          updatedBy = _updatedBy
      )
    }

    /**
     * Writes id, name and type with StringAdapter and the remaining fields with nullable adapters,
     * in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsQuery.MainTag,
    ) {
      writer.name("active")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)

      writer.name("catId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.catId)

      writer.name("categoryInfo")
      CategoryInfo.obj().nullable().toJson(writer, customScalarAdapters, value.categoryInfo)

      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("createdBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("followedCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.followedCount)

      writer.name("isCommunityTag")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCommunityTag)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("pinPostLimit")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pinPostLimit)

      writer.name("postCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.postCount)

      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("updatedBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedBy)
    }
  }

  /**
   * Adapter for a tag's category: an enabled flag plus id and name, all optional. Unlike MainTag,
   * a missing id here does not fail the read.
   */
  object CategoryInfo : Adapter<SearchCommunityPostsQuery.CategoryInfo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("enabled", "id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsQuery.CategoryInfo {
      var _enabled: Boolean? = null
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Absent keys simply leave their fields null; no field is required.
      return SearchCommunityPostsQuery.CategoryInfo(
          enabled = _enabled,
          id = _id,
          name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsQuery.CategoryInfo,
    ) {
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for the user who last updated a post: id, imagePath and name, all optional. It has a
   * different key set from UserInfo, which adds the verified badge fields.
   */
  object UpdatedByUserInfo : Adapter<SearchCommunityPostsQuery.UpdatedByUserInfo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "imagePath", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsQuery.UpdatedByUserInfo {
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
      return SearchCommunityPostsQuery.UpdatedByUserInfo(
          id = _id,
          imagePath = _imagePath,
          name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsQuery.UpdatedByUserInfo,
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
   * Adapter for a post's media envelope. Note the key order "list" then "total", the reverse of
   * SearchCommunityPosts; the indices in fromJson follow this list, not the other one.
   */
  object Media : Adapter<SearchCommunityPostsQuery.Media> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list", "total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsQuery.Media {
      // Entries use List1, so this list and the one in File hold different types despite the
      // matching key names.
      var _list: kotlin.collections.List<SearchCommunityPostsQuery.List1?>? = null
      var _total: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 here is "list", so it is read through the List1 chain. A JSON null yields a
          // null list and a null element yields a null entry.
          0 -> _list = List1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // total is independent of the list's size and is not recomputed from it.
      return SearchCommunityPostsQuery.Media(
          list = _list,
          total = _total
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsQuery.Media,
    ) {
      writer.name("list")
      List1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.list)

      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }

  /**
   * Adapter for one media entry of a post. mediaId is required and the rest are optional.
   */
  object List1 : Adapter<SearchCommunityPostsQuery.List1> {
    /**
     * Index 0 is "mediaId"; "likeCount" is index 6 and "position" index 7.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("mediaId", "mediaType", "parentId",
        "src", "width", "height", "likeCount", "position")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsQuery.List1 {
      var _mediaId: String? = null
      var _mediaType: String? = null
      var _parentId: String? = null
      var _src: String? = null
      var _width: Int? = null
      var _height: Int? = null
      // likeCount is typed as a String here, unlike width, height and position, so any numeric use
      // needs conversion by the caller.
      var _likeCount: String? = null
      var _position: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for mediaId fails inside StringAdapter.
          0 -> _mediaId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mediaType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _src = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _likeCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent mediaId throws at the non-null assertion, which fails the whole response because
      // the error propagates through Media, the post and the post list.
      return SearchCommunityPostsQuery.List1(
          mediaId = _mediaId!!,
          mediaType = _mediaType,
          parentId = _parentId,
          src = _src,
          width = _width,
          height = _height,
          likeCount = _likeCount,
          position = _position
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsQuery.List1,
    ) {
      writer.name("mediaId")
      StringAdapter.toJson(writer, customScalarAdapters, value.mediaId)

      writer.name("mediaType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediaType)

      writer.name("parentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)

      writer.name("src")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.src)

      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)

      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)

      writer.name("likeCount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.likeCount)

      writer.name("position")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
    }
  }

  /**
   * Adapter for the poll attached to a post. It reads scalar settings and timestamps directly, the
   * option list through Option, and the voted record through VotedRecord. No field is required, so
   * a poll with only some keys still reads.
   */
  object Poll : Adapter<SearchCommunityPostsQuery.Poll> {
    /**
     * The 16 keys are numbered 0 to 15; "options" is index 14 and "votedRecord" index 15.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("maxVote", "acceptAnonymous",
        "updatedBy", "question", "canChangeVote", "endAt", "type", "createdAt", "pollStatus",
        "createdBy", "id", "startAt", "updatedAt", "totalVoteCount", "options", "votedRecord")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsQuery.Poll {
      var _maxVote: Int? = null
      var _acceptAnonymous: Boolean? = null
      var _updatedBy: String? = null
      var _question: String? = null
      var _canChangeVote: Boolean? = null
      // endAt, startAt, createdAt and updatedAt are all kept as strings, so no date parsing or
      // validation happens during the read.
      var _endAt: String? = null
      var _type: String? = null
      var _createdAt: String? = null
      var _pollStatus: String? = null
      var _createdBy: String? = null
      var _id: String? = null
      var _startAt: String? = null
      var _updatedAt: String? = null
      var _totalVoteCount: Int? = null
      var _options: kotlin.collections.List<SearchCommunityPostsQuery.Option?>? = null
      var _votedRecord: SearchCommunityPostsQuery.VotedRecord? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _maxVote = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _acceptAnonymous =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _updatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _question = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _canChangeVote =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _endAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _pollStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _startAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _totalVoteCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Each option is an object read by Option. Both the array and each element may be JSON
          // null.
          14 -> _options = Option.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          15 -> _votedRecord =
              VotedRecord.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // totalVoteCount is read as sent and is not compared with the sum of the options' voteCount
      // values.
      return SearchCommunityPostsQuery.Poll(
          maxVote = _maxVote,
          acceptAnonymous = _acceptAnonymous,
          updatedBy = _updatedBy,
          question = _question,
          canChangeVote = _canChangeVote,
          endAt = _endAt,
          type = _type,
          createdAt = _createdAt,
          pollStatus = _pollStatus,
          createdBy = _createdBy,
          id = _id,
          startAt = _startAt,
          updatedAt = _updatedAt,
          totalVoteCount = _totalVoteCount,
          options = _options,
          votedRecord = _votedRecord
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsQuery.Poll,
    ) {
      writer.name("maxVote")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxVote)

      writer.name("acceptAnonymous")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.acceptAnonymous)

      writer.name("updatedBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedBy)

      writer.name("question")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.question)

      writer.name("canChangeVote")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canChangeVote)

      writer.name("endAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endAt)

      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("pollStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pollStatus)

      writer.name("createdBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("startAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startAt)

      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("totalVoteCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalVoteCount)

      writer.name("options")
      Option.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.options)

      writer.name("votedRecord")
      VotedRecord.obj().nullable().toJson(writer, customScalarAdapters, value.votedRecord)
    }
  }

  /**
   * Adapter for one poll option: an id, display text, order and vote count, all optional.
   */
  object Option : Adapter<SearchCommunityPostsQuery.Option> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("optionId", "text", "order",
        "voteCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsQuery.Option {
      var _optionId: String? = null
      var _text: String? = null
      var _order: Int? = null
      var _voteCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _optionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _voteCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // order stays as the value sent, so a null order is possible and the list keeps the array
      // order rather than sorting by order.
      return SearchCommunityPostsQuery.Option(
          optionId = _optionId,
          text = _text,
          order = _order,
          voteCount = _voteCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsQuery.Option,
    ) {
      writer.name("optionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.optionId)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("order")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)

      writer.name("voteCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.voteCount)
    }
  }

  /**
   * Adapter for a poll's voted record. Its optionId is a list, unlike the single optionId string
   * on Option, and it carries voter information through UserInfo1.
   */
  object VotedRecord : Adapter<SearchCommunityPostsQuery.VotedRecord> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("isAnonymous", "createdBy",
        "pollId", "optionId", "id", "userId", "updatedAt", "userInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsQuery.VotedRecord {
      var _isAnonymous: Boolean? = null
      var _createdBy: String? = null
      var _pollId: String? = null
      // A list of nullable strings, so both the whole list and individual ids may be null.
      var _optionId: kotlin.collections.List<String?>? = null
      var _id: String? = null
      var _userId: String? = null
      var _updatedAt: String? = null
      var _userInfo: SearchCommunityPostsQuery.UserInfo1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isAnonymous = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pollId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() is applied directly to the nullable string adapter, with no obj() because the
          // elements are scalars. For example, "optionId": ["o1", null] reads as a two-element
          // list.
          3 -> _optionId = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _userInfo = UserInfo1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isAnonymous is only copied from the JSON. Nothing here uses it to hide userInfo or userId.
      return SearchCommunityPostsQuery.VotedRecord(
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
      value: SearchCommunityPostsQuery.VotedRecord,
    ) {
      writer.name("isAnonymous")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAnonymous)

      writer.name("createdBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)

      writer.name("pollId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pollId)

      writer.name("optionId")
      // Writes a JSON array of strings or nulls, or a single JSON null when the list itself is
      // null.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.optionId)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)

      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("userInfo")
      UserInfo1.obj().nullable().toJson(writer, customScalarAdapters, value.userInfo)
    }
  }

  /**
   * Adapter for the voter in a voted record: name, isBlocked and id, all optional. It has a
   * different shape from UserInfo, which has imagePath and badge fields instead of isBlocked.
   */
  object UserInfo1 : Adapter<SearchCommunityPostsQuery.UserInfo1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("name", "isBlocked", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsQuery.UserInfo1 {
      var _name: String? = null
      var _isBlocked: Boolean? = null
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isBlocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCommunityPostsQuery.UserInfo1(
          name = _name,
          isBlocked = _isBlocked,
          id = _id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsQuery.UserInfo1,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("isBlocked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Adapter for a post's file envelope. Like Media it has "list" at index 0 and "total" at index
   * 1, but its entries are read by List2.
   */
  object File : Adapter<SearchCommunityPostsQuery.File> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list", "total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsQuery.File {
      var _list: kotlin.collections.List<SearchCommunityPostsQuery.List2?>? = null
      var _total: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same null rules as the other lists: either the whole array or any element may be JSON
          // null.
          0 -> _list = List2.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCommunityPostsQuery.File(
          list = _list,
          total = _total
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsQuery.File,
    ) {
      writer.name("list")
      List2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.list)

      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }

  /**
   * Adapter for one file entry. mediaId is required; parent, position, upload and filename fields
   * are optional.
   */
  object List2 : Adapter<SearchCommunityPostsQuery.List2> {
    /**
     * Index 0 is "mediaId" and index 8 is "originalFilename". The set differs from List1: no
     * width, height or likeCount, but parentType, uploadDate, createdBy and originalFilename are
     * added.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("mediaId", "mediaType", "parentId",
        "parentType", "position", "src", "uploadDate", "createdBy", "originalFilename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsQuery.List2 {
      var _mediaId: String? = null
      var _mediaType: String? = null
      var _parentId: String? = null
      var _parentType: String? = null
      var _position: Int? = null
      var _src: String? = null
      var _uploadDate: String? = null
      var _createdBy: String? = null
      var _originalFilename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter has no null path, so a JSON null for mediaId stops the read here.
          0 -> _mediaId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mediaType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _parentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _src = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _uploadDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _originalFilename =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent mediaId makes the non-null assertion throw, failing the whole response in the
      // same way as List1.
      return SearchCommunityPostsQuery.List2(
          mediaId = _mediaId!!,
          mediaType = _mediaType,
          parentId = _parentId,
          parentType = _parentType,
          position = _position,
          src = _src,
          uploadDate = _uploadDate,
          createdBy = _createdBy,
          originalFilename = _originalFilename
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsQuery.List2,
    ) {
      writer.name("mediaId")
      StringAdapter.toJson(writer, customScalarAdapters, value.mediaId)

      writer.name("mediaType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediaType)

      writer.name("parentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)

      writer.name("parentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentType)

      writer.name("position")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)

      writer.name("src")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.src)

      writer.name("uploadDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uploadDate)

      writer.name("createdBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)

      writer.name("originalFilename")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalFilename)
    }
  }

  /**
   * Adapter for a post author's profile: name, imagePath, id and the verified badge fields, all
   * optional.
   */
  object UserInfo : Adapter<SearchCommunityPostsQuery.UserInfo> {
    /**
     * Index 3 is "verifiedBadge" and index 4 is "verifiedBadgeDescription". Both are read
     * independently, so a description may be present while the badge flag is null or false.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("name", "imagePath", "id",
        "verifiedBadge", "verifiedBadgeDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsQuery.UserInfo {
      var _name: String? = null
      var _imagePath: String? = null
      var _id: String? = null
      var _verifiedBadge: Boolean? = null
      var _verifiedBadgeDescription: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _verifiedBadge = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _verifiedBadgeDescription =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required, so a missing id leaves it null instead of failing the post.
      return SearchCommunityPostsQuery.UserInfo(
          name = _name,
          imagePath = _imagePath,
          id = _id,
          verifiedBadge = _verifiedBadge,
          verifiedBadgeDescription = _verifiedBadgeDescription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsQuery.UserInfo,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("imagePath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("verifiedBadge")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedBadge)

      writer.name("verifiedBadgeDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.verifiedBadgeDescription)
    }
  }

  /**
   * Adapter for a post's tag detail, whose only key "mainTags" holds the structured tag objects
   * read by MainTag.
   */
  object TagDetail : Adapter<SearchCommunityPostsQuery.TagDetail> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("mainTags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityPostsQuery.TagDetail {
      // Each element is a full MainTag, whose required id, name and type can fail the parse even
      // though this list and its elements are nullable.
      var _mainTags: kotlin.collections.List<SearchCommunityPostsQuery.MainTag?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null element becomes a null entry, but an element that is an object lacking id,
          // name or type throws inside MainTag.
          0 -> _mainTags = MainTag.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SearchCommunityPostsQuery.TagDetail(
          mainTags = _mainTags
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityPostsQuery.TagDetail,
    ) {
      writer.name("mainTags")
      // Writes each tag through MainTag.toJson inside an object opened by obj(), or JSON null for
      // a null tag or a null list.
      MainTag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.mainTags)
    }
  }
}
