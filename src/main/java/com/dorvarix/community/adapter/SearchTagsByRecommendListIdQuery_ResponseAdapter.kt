/*
 * Converts the JSON response of SearchTagsByRecommendListIdQuery to and from its Kotlin model
 * classes, with one Apollo Adapter object per nested selection. Parsing starts at Data, which
 * hands the searchTagsByRecommendListId object to SearchTagsByRecommendListId, which maps each
 * element of list through List; List in turn delegates to ShareMsg, CategoryInfo,
 * CreatedByUserInfo (with its ShareMsg1), UpdatedByUserInfo, TagImgInfo and SubTag (with its
 * TagImgInfo1). Every fromJson fills local nullable variables in a selectName loop keyed by index,
 * then calls the model constructor, and every toJson writes its keys in the same order as its
 * RESPONSE_NAMES. The adapters keep no mutable state; the obj(), nullable() and list() wrappers
 * supply the object braces, JSON null handling and arrays around them.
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
import com.dorvarix.community.SearchTagsByRecommendListIdQuery

/**
 * The adapters are nested objects, so inside this object a bare name such as List resolves to the
 * adapter declared below; that is why every field type spells out kotlin.collections.List.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SearchTagsByRecommendListIdQuery_ResponseAdapter {
  /**
   * Handles the shareMsg object nested inside createdByUserInfo; it has the same three string keys
   * as ShareMsg but builds the separate model class ShareMsg1, so changing one adapter does not
   * affect the other.
   */
  object ShareMsg1 : Adapter<SearchTagsByRecommendListIdQuery.ShareMsg1> {
    /**
     * The position of a key in this list is the number the when-branches in fromJson match on, so
     * reordering or inserting a key means renumbering those branches; toJson also writes the keys
     * in this order.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("title", "url", "remark")

    /**
     * Keys may arrive in any order because selectName matches by name, e.g.
     * {"url":"u","title":"t"} yields index 1 then 0, giving url "u", title "t" and remark left
     * null. The reader must already be inside the object, which the obj() wrapper used by
     * CreatedByUserInfo takes care of.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagsByRecommendListIdQuery.ShareMsg1 {
      var title: String? = null
      var url: String? = null
      var remark: String? = null
      // The loop ends on the first selectName result outside 0..2; if a key appears twice, the
      // later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> remark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are nullable, so even an object with none of the keys produces a
      // ShareMsg1 whose fields are all null.
      return SearchTagsByRecommendListIdQuery.ShareMsg1(
        title = title,
        url = url,
        remark = remark
      )
    }

    /**
     * Writes only the name/value pairs; the surrounding braces come from the obj() wrapper, and a
     * null field is written as a JSON null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchTagsByRecommendListIdQuery.ShareMsg1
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
   * Handles the shareMsg object at the level of a List entry, with the same keys and reading rules
   * as ShareMsg1 but its own model class.
   */
  object ShareMsg : Adapter<SearchTagsByRecommendListIdQuery.ShareMsg> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("title", "url", "remark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagsByRecommendListIdQuery.ShareMsg {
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
      return SearchTagsByRecommendListIdQuery.ShareMsg(
        title = title,
        url = url,
        remark = remark
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchTagsByRecommendListIdQuery.ShareMsg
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
   * Handles categoryInfo, where enabled is read as a nullable boolean and id stays a string rather
   * than being parsed as a number.
   */
  object CategoryInfo : Adapter<SearchTagsByRecommendListIdQuery.CategoryInfo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("enabled", "name", "id")

    /**
     * A key missing from the response leaves its variable null, so an empty object gives enabled,
     * name and id all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagsByRecommendListIdQuery.CategoryInfo {
      var enabled: Boolean? = null
      var name: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTagsByRecommendListIdQuery.CategoryInfo(
        enabled = enabled,
        name = name,
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchTagsByRecommendListIdQuery.CategoryInfo
    ) {
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Handles createdByUserInfo; unlike UpdatedByUserInfo it has a fourth key, shareMsg, holding a
   * nested object that is parsed by ShareMsg1.
   */
  object CreatedByUserInfo : Adapter<SearchTagsByRecommendListIdQuery.CreatedByUserInfo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "imagePath", "name", "shareMsg")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagsByRecommendListIdQuery.CreatedByUserInfo {
      var id: String? = null
      var imagePath: String? = null
      var name: String? = null
      var shareMsg: SearchTagsByRecommendListIdQuery.ShareMsg1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() enters the nested object so ShareMsg1.fromJson sees its keys, and nullable()
          // returns null for a JSON null without calling ShareMsg1 at all.
          3 -> shareMsg = ShareMsg1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTagsByRecommendListIdQuery.CreatedByUserInfo(
        id = id,
        imagePath = imagePath,
        name = name,
        shareMsg = shareMsg
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchTagsByRecommendListIdQuery.CreatedByUserInfo
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("imagePath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("shareMsg")
      // The same wrapper chain writes the nested object with braces, or a JSON null when shareMsg
      // is null.
      ShareMsg1.obj().nullable().toJson(writer, customScalarAdapters, value.shareMsg)
    }
  }

  /**
   * Handles updatedByUserInfo, with three string keys whose order (name, imagePath, id) differs
   * from CreatedByUserInfo, so the serialized key order differs as well.
   */
  object UpdatedByUserInfo : Adapter<SearchTagsByRecommendListIdQuery.UpdatedByUserInfo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("name", "imagePath", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagsByRecommendListIdQuery.UpdatedByUserInfo {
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
      return SearchTagsByRecommendListIdQuery.UpdatedByUserInfo(
        name = name,
        imagePath = imagePath,
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchTagsByRecommendListIdQuery.UpdatedByUserInfo
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("imagePath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Handles the tagImgInfo of a List entry; height and width are read as nullable Ints, so a
   * non-integer value there fails in NullableIntAdapter rather than being stored.
   */
  object TagImgInfo : Adapter<SearchTagsByRecommendListIdQuery.TagImgInfo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("imageURL", "height", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagsByRecommendListIdQuery.TagImgInfo {
      var imageURL: String? = null
      var height: Int? = null
      var width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> imageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTagsByRecommendListIdQuery.TagImgInfo(
        imageURL = imageURL,
        height = height,
        width = width
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchTagsByRecommendListIdQuery.TagImgInfo
    ) {
      writer.name("imageURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageURL)

      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)

      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }

  /**
   * Carries the same fields as TagImgInfo but builds the separate class TagImgInfo1 used by
   * SubTag, and its key list starts with height, so its output begins with height and its branch
   * numbers differ from TagImgInfo.
   */
  object TagImgInfo1 : Adapter<SearchTagsByRecommendListIdQuery.TagImgInfo1> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("height", "imageURL", "width")

    /**
     * Branch 0 here is height and branch 1 is imageURL, the reverse of TagImgInfo, so copying
     * branches between the two adapters without renumbering would put values into the wrong
     * fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagsByRecommendListIdQuery.TagImgInfo1 {
      var height: Int? = null
      var imageURL: String? = null
      var width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> imageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTagsByRecommendListIdQuery.TagImgInfo1(
        height = height,
        imageURL = imageURL,
        width = width
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchTagsByRecommendListIdQuery.TagImgInfo1
    ) {
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)

      writer.name("imageURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageURL)

      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }

  /**
   * Handles one element of the subTag array, combining three scalar keys with a nested tagImgInfo
   * object parsed by TagImgInfo1.
   */
  object SubTag : Adapter<SearchTagsByRecommendListIdQuery.SubTag> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("subtagId", "name", "subtagOrder", "tagImgInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagsByRecommendListIdQuery.SubTag {
      var subtagId: String? = null
      var name: String? = null
      var subtagOrder: Int? = null
      var tagImgInfo: SearchTagsByRecommendListIdQuery.TagImgInfo1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subtagId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subtagOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The chain opens the nested object for TagImgInfo1, and a JSON null leaves tagImgInfo
          // null.
          3 -> tagImgInfo = TagImgInfo1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTagsByRecommendListIdQuery.SubTag(
        subtagId = subtagId,
        name = name,
        subtagOrder = subtagOrder,
        tagImgInfo = tagImgInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchTagsByRecommendListIdQuery.SubTag
    ) {
      writer.name("subtagId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtagId)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("subtagOrder")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.subtagOrder)

      writer.name("tagImgInfo")
      TagImgInfo1.obj().nullable().toJson(writer, customScalarAdapters, value.tagImgInfo)
    }
  }

  /**
   * Handles one tag entry from the list array, covering 22 keys, including five nested objects and
   * the subTag array.
   */
  object List : Adapter<SearchTagsByRecommendListIdQuery.List> {
    /**
     * Each branch index in fromJson is the position in this list; for example "type" is at
     * position 18 and "subTag" at 20, matching branches 18 and 20.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("hasFollowed", "shareMsg", "followedCount",
        "pinPostLimit", "name", "id", "postCount", "active", "catId", "categoryInfo", "createdAt",
        "createdBy", "createdByUserInfo", "description", "isCommunityTag", "updatedByUserInfo",
        "updatedBy", "updatedAt", "type", "tagImgInfo", "subTag", "shortDescription")

    /**
     * Of all the fields only name, id and type are non-null in the model; they are still held in
     * nullable locals so that a missing key can be detected when the object is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagsByRecommendListIdQuery.List {
      var hasFollowed: Boolean? = null
      var shareMsg: SearchTagsByRecommendListIdQuery.ShareMsg? = null
      var followedCount: Int? = null
      var pinPostLimit: Int? = null
      var name: String? = null
      var id: String? = null
      var postCount: Int? = null
      var active: Boolean? = null
      var catId: String? = null
      var categoryInfo: SearchTagsByRecommendListIdQuery.CategoryInfo? = null
      var createdAt: String? = null
      var createdBy: String? = null
      var createdByUserInfo: SearchTagsByRecommendListIdQuery.CreatedByUserInfo? = null
      var description: String? = null
      var isCommunityTag: Boolean? = null
      var updatedByUserInfo: SearchTagsByRecommendListIdQuery.UpdatedByUserInfo? = null
      var updatedBy: String? = null
      var updatedAt: String? = null
      var type: String? = null
      var tagImgInfo: SearchTagsByRecommendListIdQuery.TagImgInfo? = null
      var subTag: kotlin.collections.List<SearchTagsByRecommendListIdQuery.SubTag?>? = null
      var shortDescription: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasFollowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> shareMsg = ShareMsg.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> followedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> pinPostLimit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // name, id and type use StringAdapter, which reads a non-nullable string, while every
          // other scalar key here uses a Nullable adapter.
          4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> postCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> catId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> categoryInfo = CategoryInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> createdByUserInfo = CreatedByUserInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> isCommunityTag = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> updatedByUserInfo = UpdatedByUserInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> updatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          19 -> tagImgInfo = TagImgInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          // Read the wrapper chain from right to left: the outer nullable() turns a JSON null into
          // a null list, list() walks the array, the inner nullable() allows null elements, and
          // obj() opens each element. For example, [null, {"subtagId":"a"}] becomes a two-element
          // list holding null and a SubTag with subtagId "a" and its other fields null.
          20 -> subTag = SubTag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          21 -> shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! operators throw NullPointerException when name, id or type never appeared in the
      // response, because their variables stay null; for example, an entry with id and type but no
      // name fails the parse of the whole response.
      return SearchTagsByRecommendListIdQuery.List(
        hasFollowed = hasFollowed,
        shareMsg = shareMsg,
        followedCount = followedCount,
        pinPostLimit = pinPostLimit,
        name = name!!,
        id = id!!,
        postCount = postCount,
        active = active,
        catId = catId,
        categoryInfo = categoryInfo,
        createdAt = createdAt,
        createdBy = createdBy,
        createdByUserInfo = createdByUserInfo,
        description = description,
        isCommunityTag = isCommunityTag,
        updatedByUserInfo = updatedByUserInfo,
        updatedBy = updatedBy,
        updatedAt = updatedAt,
        type = type!!,
        tagImgInfo = tagImgInfo,
        subTag = subTag,
        shortDescription = shortDescription
      )
    }

    /**
     * Writes all 22 keys in RESPONSE_NAMES order; nullable fields are written as JSON null, and
     * name, id and type go through StringAdapter because the model holds them as non-null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchTagsByRecommendListIdQuery.List
    ) {
      writer.name("hasFollowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasFollowed)

      writer.name("shareMsg")
      ShareMsg.obj().nullable().toJson(writer, customScalarAdapters, value.shareMsg)

      writer.name("followedCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.followedCount)

      writer.name("pinPostLimit")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pinPostLimit)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("postCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.postCount)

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

      writer.name("createdByUserInfo")
      CreatedByUserInfo.obj().nullable().toJson(writer, customScalarAdapters, value.createdByUserInfo)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("isCommunityTag")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCommunityTag)

      writer.name("updatedByUserInfo")
      UpdatedByUserInfo.obj().nullable().toJson(writer, customScalarAdapters, value.updatedByUserInfo)

      writer.name("updatedBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedBy)

      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("tagImgInfo")
      TagImgInfo.obj().nullable().toJson(writer, customScalarAdapters, value.tagImgInfo)

      writer.name("subTag")
      // This mirrors the reading chain: a null list is written as a JSON null, and a null element
      // inside the list is written as null in the array.
      SubTag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.subTag)

      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
    }
  }

  /**
   * Handles the searchTagsByRecommendListId object, which pairs a nullable total count with the
   * nullable list of tag entries.
   */
  object SearchTagsByRecommendListId : Adapter<SearchTagsByRecommendListIdQuery.SearchTagsByRecommendListId> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("total", "list")

    /**
     * total is read independently of list, so nothing here checks that it equals the number of
     * elements in list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagsByRecommendListIdQuery.SearchTagsByRecommendListId {
      var total: Int? = null
      var list: kotlin.collections.List<SearchTagsByRecommendListIdQuery.List?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // List here is the adapter object above, not the Kotlin collection type; each array
          // element is opened by obj() and may itself be null.
          1 -> list = List.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTagsByRecommendListIdQuery.SearchTagsByRecommendListId(
        total = total,
        list = list
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchTagsByRecommendListIdQuery.SearchTagsByRecommendListId
    ) {
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)

      writer.name("list")
      List.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * Root adapter for the query data, holding the single field searchTagsByRecommendListId.
   */
  object Data : Adapter<SearchTagsByRecommendListIdQuery.Data> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("searchTagsByRecommendListId")

    /**
     * fromJson calls selectName without opening an object itself, so the caller must pass a reader
     * already positioned inside the data object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTagsByRecommendListIdQuery.Data {
      var searchTagsByRecommendListId: SearchTagsByRecommendListIdQuery.SearchTagsByRecommendListId? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent key leaves searchTagsByRecommendListId null, and Data is then
          // built with a null field instead of failing.
          0 -> searchTagsByRecommendListId = SearchTagsByRecommendListId.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchTagsByRecommendListIdQuery.Data(
        searchTagsByRecommendListId = searchTagsByRecommendListId
      )
    }

    /**
     * Like the other toJson methods, this writes only the name/value pair, so the caller must open
     * and close the enclosing object around it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchTagsByRecommendListIdQuery.Data
    ) {
      writer.name("searchTagsByRecommendListId")
      SearchTagsByRecommendListId.obj().nullable().toJson(writer, customScalarAdapters, value.searchTagsByRecommendListId)
    }
  }
}
