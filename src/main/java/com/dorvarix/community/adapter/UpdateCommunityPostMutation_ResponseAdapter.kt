/*
 * Turns the JSON response of the community-post update mutation into UpdateCommunityPostMutation
 * model objects, and writes those objects back out as JSON, through Apollo Kotlin's Adapter
 * interface. Each nested object here handles one level of the response. Data holds the update
 * result, which holds a Payload whose items are posts, and each post calls adapters for share
 * text, reaction types, media, user info and tags. Every fromJson matches the current object's
 * keys against its RESPONSE_NAMES list with selectName, fills local variables, and builds the
 * model only after all keys are read. Parents reach children through obj(), which opens and closes
 * the JSON object, so no adapter here reads or writes braces itself. Each adapter keeps only its
 * fixed name list, so no state carries from one call to the next.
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
import com.dorvarix.community.UpdateCommunityPostMutation

/**
 * Holds one singleton adapter per response type. Inside this object, names such as List, Payload1
 * and Item1 refer to these adapters, not to other types with the same simple name.
 */
object UpdateCommunityPostMutation_ResponseAdapter {

  object Data : Adapter<UpdateCommunityPostMutation.Data> {
    /**
     * These are the keys this adapter recognises. The position of each name is the number
     * selectName returns for it and the case number in fromJson, so reordering the list without
     * renumbering the when branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES = listOf(
        "updateCommunityPost"
    )

    /**
     * Reads the root of the response. If the updateCommunityPost key is missing, or holds a JSON
     * null, the result is a Data whose updateCommunityPost is null; parsing does not fail.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCommunityPostMutation.Data {
      var updateCommunityPost: UpdateCommunityPostMutation.UpdateCommunityPost? = null
      // The loop keeps asking the reader for the next recognised key and stops on any result that
      // has no branch here. Keys may come in any order, and if a key appears twice, the later
      // value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a Kotlin null. obj() opens the nested object, runs
          // UpdateCommunityPost.fromJson inside it, and closes it again.
          0 -> updateCommunityPost = UpdateCommunityPost.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCommunityPostMutation.Data(
        updateCommunityPost = updateCommunityPost
      )
    }

    /**
     * Writes only the field name and its value; the enclosing braces come from the caller, the
     * same way obj() supplies them for the nested adapters below. A null updateCommunityPost is
     * written as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCommunityPostMutation.Data) {
      writer.name("updateCommunityPost")
      UpdateCommunityPost.obj().nullable().toJson(writer, customScalarAdapters, value.updateCommunityPost)
    }
  }

  /**
   * Adapter for the mutation's result wrapper, which carries the payload together with the status
   * and msg strings.
   */
  object UpdateCommunityPost : Adapter<UpdateCommunityPostMutation.UpdateCommunityPost> {
    val RESPONSE_NAMES = listOf(
        "payload",
        "status",
        "msg"
    )

    /**
     * Example: for {"status":"ok","msg":null}, selectName returns 1 and then 2. So status becomes
     * "ok", msg is null, and payload stays null because its key never came.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCommunityPostMutation.UpdateCommunityPost {
      var payload: UpdateCommunityPostMutation.Payload? = null
      var status: String? = null
      var msg: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> payload = Payload.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is built only after the loop ends, so every key of the object has already been
      // consumed when construction runs.
      return UpdateCommunityPostMutation.UpdateCommunityPost(
        payload = payload,
        status = status,
        msg = msg
      )
    }

    /**
     * Emits all three keys in the fixed order payload, status, msg, whatever order they were read
     * in. Null values are written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCommunityPostMutation.UpdateCommunityPost) {
      writer.name("payload")
      Payload.obj().nullable().toJson(writer, customScalarAdapters, value.payload)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
    }
  }

  /**
   * Adapter for the wrapper that holds the list of posts returned by the update.
   */
  object Payload : Adapter<UpdateCommunityPostMutation.Payload> {
    val RESPONSE_NAMES = listOf(
        "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCommunityPostMutation.Payload {
      // kotlin.collections.List is written out in full because, inside this object, the simple
      // name List means the media adapter object declared further down.
      var items: kotlin.collections.List<UpdateCommunityPostMutation.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable() lets items itself be null, list() reads a JSON array, and the
          // inner nullable() lets each element be null. Example: "items":[null,{...}] gives a
          // two-element list whose first entry is null, while "items":null gives a null list.
          0 -> items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCommunityPostMutation.Payload(
        items = items
      )
    }

    /**
     * Writes items with the same adapter chain used for reading, so a null list and null elements
     * are written back as JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCommunityPostMutation.Payload) {
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Adapter for a single post. It is the largest object here, and it hands off to ShareMsg,
   * ReactionType, UpdatedByUserInfo, Media, UserInfo and TagDetail for its nested values.
   */
  object Item : Adapter<UpdateCommunityPostMutation.Item> {
    /**
     * The 21 names here match, in the same order, the 21 when branches numbered 0 to 20 in
     * fromJson.
     */
    val RESPONSE_NAMES = listOf(
        "hasLiked",
        "postId",
        "shareMsg",
        "reactionType",
        "mainTag",
        "displayDateStr",
        "commentCount",
        "content",
        "reactionCount",
        "shareCount",
        "updatedAt",
        "updatedByUserInfo",
        "media",
        "updatedBy",
        "pin",
        "isPinnedMannualListPost",
        "postDate",
        "title",
        "userId",
        "userInfo",
        "tagDetail"
    )

    /**
     * Every field starts as null and is set only when its key is met, so a missing key leaves a
     * nullable field null. postId is the one field that must end up set.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCommunityPostMutation.Item {
      var hasLiked: Boolean? = null
      var postId: String? = null
      var shareMsg: UpdateCommunityPostMutation.ShareMsg? = null
      var reactionType: UpdateCommunityPostMutation.ReactionType? = null
      var mainTag: String? = null
      var displayDateStr: String? = null
      var commentCount: Int? = null
      var content: String? = null
      var reactionCount: Int? = null
      var shareCount: Int? = null
      var updatedAt: String? = null
      var updatedByUserInfo: UpdateCommunityPostMutation.UpdatedByUserInfo? = null
      var media: UpdateCommunityPostMutation.Media? = null
      var updatedBy: String? = null
      var pin: Boolean? = null
      var isPinnedMannualListPost: Boolean? = null
      var postDate: String? = null
      var title: String? = null
      var userId: String? = null
      var userInfo: UpdateCommunityPostMutation.UserInfo? = null
      var tagDetail: UpdateCommunityPostMutation.TagDetail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasLiked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike every other field of the post, postId is read through StringAdapter instead of
          // a nullable adapter, matching its non-null model type.
          1 -> postId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> shareMsg = ShareMsg.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> reactionType = ReactionType.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> mainTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> displayDateStr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> commentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> reactionCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> shareCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> updatedByUserInfo = UpdatedByUserInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> media = Media.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> updatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> pin = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> isPinnedMannualListPost = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> postDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> userInfo = UserInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          20 -> tagDetail = TagDetail.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // postId!! throws a NullPointerException when the response had no postId key. The exception
      // propagates out through the parent adapters, so a post without an id aborts the parse
      // instead of producing an Item.
      return UpdateCommunityPostMutation.Item(
        hasLiked = hasLiked,
        postId = postId!!,
        shareMsg = shareMsg,
        reactionType = reactionType,
        mainTag = mainTag,
        displayDateStr = displayDateStr,
        commentCount = commentCount,
        content = content,
        reactionCount = reactionCount,
        shareCount = shareCount,
        updatedAt = updatedAt,
        updatedByUserInfo = updatedByUserInfo,
        media = media,
        updatedBy = updatedBy,
        pin = pin,
        isPinnedMannualListPost = isPinnedMannualListPost,
        postDate = postDate,
        title = title,
        userId = userId,
        userInfo = userInfo,
        tagDetail = tagDetail
      )
    }

    /**
     * Writes all 21 keys in RESPONSE_NAMES order. postId goes through StringAdapter because its
     * model field is non-null, and each nested object goes through obj().nullable(), as when
     * reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCommunityPostMutation.Item) {
      writer.name("hasLiked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLiked)
      writer.name("postId")
      StringAdapter.toJson(writer, customScalarAdapters, value.postId)
      writer.name("shareMsg")
      ShareMsg.obj().nullable().toJson(writer, customScalarAdapters, value.shareMsg)
      writer.name("reactionType")
      ReactionType.obj().nullable().toJson(writer, customScalarAdapters, value.reactionType)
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
      UpdatedByUserInfo.obj().nullable().toJson(writer, customScalarAdapters, value.updatedByUserInfo)
      writer.name("media")
      Media.obj().nullable().toJson(writer, customScalarAdapters, value.media)
      writer.name("updatedBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedBy)
      writer.name("pin")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.pin)
      writer.name("isPinnedMannualListPost")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPinnedMannualListPost)
      writer.name("postDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postDate)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("userInfo")
      UserInfo.obj().nullable().toJson(writer, customScalarAdapters, value.userInfo)
      writer.name("tagDetail")
      TagDetail.obj().nullable().toJson(writer, customScalarAdapters, value.tagDetail)
    }
  }

  /**
   * Adapter for a post's share text: title, url and remark, each an optional string.
   */
  object ShareMsg : Adapter<UpdateCommunityPostMutation.ShareMsg> {
    val RESPONSE_NAMES = listOf(
        "title",
        "url",
        "remark"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCommunityPostMutation.ShareMsg {
      var title: String? = null
      var url: String? = null
      var remark: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> remark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCommunityPostMutation.ShareMsg(
        title = title,
        url = url,
        remark = remark
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCommunityPostMutation.ShareMsg) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("remark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remark)
    }
  }

  /**
   * Each post carries, under reactionType, a second envelope of payload, msg and status. Its
   * payload has its own shape, so it uses Payload1 and Item1 instead of the post-level Payload and
   * Item.
   */
  object ReactionType : Adapter<UpdateCommunityPostMutation.ReactionType> {
    val RESPONSE_NAMES = listOf(
        "payload",
        "msg",
        "status"
    )

    /**
     * The key order here is payload, msg, status, unlike the post-level wrapper. The indices
     * follow this list, so case 1 is msg and case 2 is status.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCommunityPostMutation.ReactionType {
      var payload: UpdateCommunityPostMutation.Payload1? = null
      var msg: String? = null
      var status: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> payload = Payload1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> msg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCommunityPostMutation.ReactionType(
        payload = payload,
        msg = msg,
        status = status
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCommunityPostMutation.ReactionType) {
      writer.name("payload")
      Payload1.obj().nullable().toJson(writer, customScalarAdapters, value.payload)
      writer.name("msg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Holds the list of reaction types. It follows the same pattern as Payload, a nullable list of
   * nullable elements, but its elements are Item1.
   */
  object Payload1 : Adapter<UpdateCommunityPostMutation.Payload1> {
    val RESPONSE_NAMES = listOf(
        "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCommunityPostMutation.Payload1 {
      var items: kotlin.collections.List<UpdateCommunityPostMutation.Item1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> items = Item1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCommunityPostMutation.Payload1(
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCommunityPostMutation.Payload1) {
      writer.name("items")
      Item1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * One reaction type: an id, name, icon and an activate flag, all optional.
   */
  object Item1 : Adapter<UpdateCommunityPostMutation.Item1> {
    val RESPONSE_NAMES = listOf(
        "reactionTypeId",
        "name",
        "icon",
        "activate"
    )

    /**
     * An object with none of the four keys still yields an Item1, with every field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCommunityPostMutation.Item1 {
      var reactionTypeId: String? = null
      var name: String? = null
      var icon: String? = null
      var activate: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reactionTypeId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> activate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCommunityPostMutation.Item1(
        reactionTypeId = reactionTypeId,
        name = name,
        icon = icon,
        activate = activate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCommunityPostMutation.Item1) {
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
   * Media attached to a post: a nullable list of entries plus a total count. total is read on its
   * own, and nothing compares it with the list's size.
   */
  object Media : Adapter<UpdateCommunityPostMutation.Media> {
    val RESPONSE_NAMES = listOf(
        "list",
        "total"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCommunityPostMutation.Media {
      var list: kotlin.collections.List<UpdateCommunityPostMutation.List?>? = null
      var total: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Here List is the media-entry adapter object below, not the collection type. list() is
          // the Apollo extension that turns it into a JSON array adapter.
          0 -> list = List.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCommunityPostMutation.Media(
        list = list,
        total = total
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCommunityPostMutation.Media) {
      writer.name("list")
      List.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }

  /**
   * Adapter for one media entry. Its model type is named List, which is why the collection types
   * in this file are written as kotlin.collections.List.
   */
  object List : Adapter<UpdateCommunityPostMutation.List> {
    val RESPONSE_NAMES = listOf(
        "mediaId",
        "mediaType",
        "parentId",
        "src",
        "width",
        "height",
        "likeCount",
        "position"
    )

    /**
     * mediaId is the only required field of a media entry; every other field defaults to null when
     * its key is missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCommunityPostMutation.List {
      var mediaId: String? = null
      var mediaType: String? = null
      var parentId: String? = null
      var src: String? = null
      var width: Int? = null
      var height: Int? = null
      var likeCount: String? = null
      var position: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mediaId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mediaType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> src = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // likeCount is typed String in the model, so it goes through NullableStringAdapter,
          // while width, height and position use NullableIntAdapter. Changing the type on one side
          // means changing the other side to match.
          6 -> likeCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // mediaId!! throws when the entry had no mediaId key, which aborts parsing of the Media
      // object and of the post that contains it.
      return UpdateCommunityPostMutation.List(
        mediaId = mediaId!!,
        mediaType = mediaType,
        parentId = parentId,
        src = src,
        width = width,
        height = height,
        likeCount = likeCount,
        position = position
      )
    }

    /**
     * Writes all eight keys in RESPONSE_NAMES order, including the ones whose value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCommunityPostMutation.List) {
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
   * Adapter for the user who last updated the post: id, image path and name, all optional strings.
   */
  object UpdatedByUserInfo : Adapter<UpdateCommunityPostMutation.UpdatedByUserInfo> {
    val RESPONSE_NAMES = listOf(
        "id",
        "imagePath",
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCommunityPostMutation.UpdatedByUserInfo {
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
      return UpdateCommunityPostMutation.UpdatedByUserInfo(
        id = id,
        imagePath = imagePath,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCommunityPostMutation.UpdatedByUserInfo) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imagePath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Has the same three fields as UpdatedByUserInfo, but listed as name, imagePath, id, so the
   * branch numbers differ: here 0 is name and 2 is id. Any edit must follow each adapter's own
   * list.
   */
  object UserInfo : Adapter<UpdateCommunityPostMutation.UserInfo> {
    val RESPONSE_NAMES = listOf(
        "name",
        "imagePath",
        "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCommunityPostMutation.UserInfo {
      var name: String? = null
      var imagePath: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCommunityPostMutation.UserInfo(
        name = name,
        imagePath = imagePath,
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCommunityPostMutation.UserInfo) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("imagePath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Wraps the post's main tags as a nullable list of nullable MainTag entries, read and written
   * with the same chain that Payload uses.
   */
  object TagDetail : Adapter<UpdateCommunityPostMutation.TagDetail> {
    val RESPONSE_NAMES = listOf(
        "mainTags"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCommunityPostMutation.TagDetail {
      var mainTags: kotlin.collections.List<UpdateCommunityPostMutation.MainTag?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: "mainTags":[] gives an empty list, which is not the same as a missing key; a
          // missing key leaves mainTags null.
          0 -> mainTags = MainTag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCommunityPostMutation.TagDetail(
        mainTags = mainTags
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCommunityPostMutation.TagDetail) {
      writer.name("mainTags")
      MainTag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mainTags)
    }
  }

  /**
   * Adapter for the full record of one tag, with the tag's category nested through CategoryInfo.
   */
  object MainTag : Adapter<UpdateCommunityPostMutation.MainTag> {
    val RESPONSE_NAMES = listOf(
        "active",
        "catId",
        "categoryInfo",
        "createdAt",
        "createdBy",
        "description",
        "followedCount",
        "isCommunityTag",
        "id",
        "name",
        "pinPostLimit",
        "postCount",
        "shortDescription",
        "type",
        "updatedAt",
        "updatedBy"
    )

    /**
     * Three of the sixteen fields are required: id, name and type are read with StringAdapter and
     * asserted non-null when the model is built. The other thirteen may be missing or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCommunityPostMutation.MainTag {
      var active: Boolean? = null
      var catId: String? = null
      var categoryInfo: UpdateCommunityPostMutation.CategoryInfo? = null
      var createdAt: String? = null
      var createdBy: String? = null
      var description: String? = null
      var followedCount: Int? = null
      var isCommunityTag: Boolean? = null
      var id: String? = null
      var name: String? = null
      var pinPostLimit: Int? = null
      var postCount: Int? = null
      var shortDescription: String? = null
      var type: String? = null
      var updatedAt: String? = null
      var updatedBy: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> catId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> categoryInfo = CategoryInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> followedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> isCommunityTag = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> pinPostLimit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> postCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> updatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws if its key never appeared, so a tag missing any of id, name or type makes
      // the whole response parse fail. Example: a tag object that has only "id" and "name" reaches
      // this point with type still null and throws here.
      return UpdateCommunityPostMutation.MainTag(
        active = active,
        catId = catId,
        categoryInfo = categoryInfo,
        createdAt = createdAt,
        createdBy = createdBy,
        description = description,
        followedCount = followedCount,
        isCommunityTag = isCommunityTag,
        id = id!!,
        name = name!!,
        pinPostLimit = pinPostLimit,
        postCount = postCount,
        shortDescription = shortDescription,
        type = type!!,
        updatedAt = updatedAt,
        updatedBy = updatedBy
      )
    }

    /**
     * Writes the sixteen keys in RESPONSE_NAMES order. The three required strings go through
     * StringAdapter to match their non-null model types.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCommunityPostMutation.MainTag) {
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
   * Adapter for a tag's category: an enabled flag, an id and a name, all optional.
   */
  object CategoryInfo : Adapter<UpdateCommunityPostMutation.CategoryInfo> {
    val RESPONSE_NAMES = listOf(
        "enabled",
        "id",
        "name"
    )

    /**
     * An empty object, or one holding only unrecognised keys, gives a CategoryInfo with all three
     * fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCommunityPostMutation.CategoryInfo {
      var enabled: Boolean? = null
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateCommunityPostMutation.CategoryInfo(
        enabled = enabled,
        id = id,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCommunityPostMutation.CategoryInfo) {
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
