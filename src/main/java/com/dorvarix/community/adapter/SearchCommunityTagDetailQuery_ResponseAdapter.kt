/*
 * Converts the JSON response of SearchCommunityTagDetailQuery into its Kotlin model objects and
 * back again. Each nested object holds one Apollo Adapter for one response type. Parsing starts at
 * Data, which hands the "searchCommunityTagDetail" value to SearchCommunityTagDetail. That adapter
 * then passes its nested objects and lists to the smaller adapters, wrapped in obj(), nullable()
 * and list(). Writing follows the same tree through toJson, emitting every key in a fixed order.
 * The adapters keep no state between calls, so the same object can be reused for any number of
 * responses.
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
import com.dorvarix.community.SearchCommunityTagDetailQuery

/**
 * Each fromJson below expects the reader to be inside an already opened JSON object, and each
 * toJson writes only name/value pairs. Nested adapters get their object boundaries from the obj()
 * wrapper their parent applies.
 */
object SearchCommunityTagDetailQuery_ResponseAdapter {
  object Data : Adapter<SearchCommunityTagDetailQuery.Data> {
    /**
     * selectName returns the position of a matched key in this list, so index 0 here is what the
     * when branch below maps to the detail field.
     */
    val RESPONSE_NAMES: List<String> = listOf("searchCommunityTagDetail")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityTagDetailQuery.Data {
      var searchCommunityTagDetail: SearchCommunityTagDetailQuery.SearchCommunityTagDetail? = null

      // Keys are consumed until selectName yields an index with no branch, which ends the loop and
      // leaves any unseen field at its initial null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets an explicit JSON null produce a null detail instead of reaching the
          // object adapter, and obj() handles the object boundaries around
          // SearchCommunityTagDetail.fromJson.
          0 -> searchCommunityTagDetail = SearchCommunityTagDetail.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent or null "searchCommunityTagDetail" still yields a Data, just with a null detail,
      // so callers must check it.
      return SearchCommunityTagDetailQuery.Data(
        searchCommunityTagDetail = searchCommunityTagDetail
      )
    }

    /**
     * The key is always written, even when the detail is null, in which case the nullable wrapper
     * writes a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityTagDetailQuery.Data) {
      writer.name("searchCommunityTagDetail")
      SearchCommunityTagDetail.obj().nullable().toJson(writer, customScalarAdapters, value.searchCommunityTagDetail)
    }
  }

  object SearchCommunityTagDetail : Adapter<SearchCommunityTagDetailQuery.SearchCommunityTagDetail> {
    /**
     * The position of each name is the index the when branches in fromJson test, so inserting,
     * removing or reordering an entry here requires renumbering those branches to match. For
     * example, "name" sits at index 9 and is read by branch 9.
     */
    val RESPONSE_NAMES: List<String> = listOf("updatedByUserInfo", "updatedBy", "updatedAt", "type", "shareMsg", "tagImgInfo", "subTag", "postCount", "pinPostLimit", "name", "isCommunityTag", "id", "followedCount", "description", "shortDescription", "createdBy", "createdAt", "createdByUserInfo", "categoryInfo", "catId", "active")

    /**
     * Fields are collected into local nullable variables first because JSON keys can arrive in any
     * order. The model is only built once the loop has ended.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityTagDetailQuery.SearchCommunityTagDetail {
      var updatedByUserInfo: SearchCommunityTagDetailQuery.UpdatedByUserInfo? = null
      var updatedBy: String? = null
      var updatedAt: String? = null
      var type: String? = null
      var shareMsg: SearchCommunityTagDetailQuery.ShareMsg? = null
      var tagImgInfo: SearchCommunityTagDetailQuery.TagImgInfo? = null
      var subTag: List<SearchCommunityTagDetailQuery.SubTag?>? = null
      var postCount: Int? = null
      var pinPostLimit: Int? = null
      var name: String? = null
      var isCommunityTag: Boolean? = null
      var id: String? = null
      var followedCount: Int? = null
      var description: String? = null
      var shortDescription: String? = null
      var createdBy: String? = null
      var createdAt: String? = null
      var createdByUserInfo: SearchCommunityTagDetailQuery.CreatedByUserInfo? = null
      var categoryInfo: SearchCommunityTagDetailQuery.CategoryInfo? = null
      var catId: String? = null
      var active: Boolean? = null

      // Lookup is by name, so the input key order does not matter. If a key appears twice, the
      // later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updatedByUserInfo = UpdatedByUserInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> updatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // type, name and id use the non-null StringAdapter, unlike the other string fields here,
          // which use NullableStringAdapter. A JSON null for these three is therefore not accepted
          // as a value.
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> shareMsg = ShareMsg.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> tagImgInfo = TagImgInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          // The chain reads an optional array whose elements may each be null. For example,
          // "subTag": [{"name":"a"}, null] gives a two-element list with a SubTag and a null,
          // while "subTag": null gives a null list.
          6 -> subTag = SubTag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> postCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> pinPostLimit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> isCommunityTag = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> followedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> createdByUserInfo = CreatedByUserInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          18 -> categoryInfo = CategoryInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          19 -> catId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on type, name and id throws a NullPointerException if any of those keys never
      // appeared in the object. The other nineteen fields pass through as null.
      return SearchCommunityTagDetailQuery.SearchCommunityTagDetail(
        updatedByUserInfo = updatedByUserInfo,
        updatedBy = updatedBy,
        updatedAt = updatedAt,
        type = type!!,
        shareMsg = shareMsg,
        tagImgInfo = tagImgInfo,
        subTag = subTag,
        postCount = postCount,
        pinPostLimit = pinPostLimit,
        name = name!!,
        isCommunityTag = isCommunityTag,
        id = id!!,
        followedCount = followedCount,
        description = description,
        shortDescription = shortDescription,
        createdBy = createdBy,
        createdAt = createdAt,
        createdByUserInfo = createdByUserInfo,
        categoryInfo = categoryInfo,
        catId = catId,
        active = active
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, and every field is emitted whether or
     * not it is null. Output read back through fromJson therefore restores all twenty-one fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityTagDetailQuery.SearchCommunityTagDetail) {
      writer.name("updatedByUserInfo")
      UpdatedByUserInfo.obj().nullable().toJson(writer, customScalarAdapters, value.updatedByUserInfo)
      writer.name("updatedBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedBy)
      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("shareMsg")
      ShareMsg.obj().nullable().toJson(writer, customScalarAdapters, value.shareMsg)
      writer.name("tagImgInfo")
      TagImgInfo.obj().nullable().toJson(writer, customScalarAdapters, value.tagImgInfo)
      writer.name("subTag")
      // This mirrors the read chain. A null list is written as JSON null, and null entries inside
      // a list are written as null elements.
      SubTag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.subTag)
      writer.name("postCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.postCount)
      writer.name("pinPostLimit")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pinPostLimit)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("isCommunityTag")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCommunityTag)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("followedCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.followedCount)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
      writer.name("createdBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)
      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("createdByUserInfo")
      CreatedByUserInfo.obj().nullable().toJson(writer, customScalarAdapters, value.createdByUserInfo)
      writer.name("categoryInfo")
      CategoryInfo.obj().nullable().toJson(writer, customScalarAdapters, value.categoryInfo)
      writer.name("catId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.catId)
      writer.name("active")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    }
  }

  /**
   * Reads the "updatedByUserInfo" object. All three fields are optional strings, so an empty
   * object {} yields a model with every field null.
   */
  object UpdatedByUserInfo : Adapter<SearchCommunityTagDetailQuery.UpdatedByUserInfo> {
    val RESPONSE_NAMES: List<String> = listOf("name", "imagePath", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityTagDetailQuery.UpdatedByUserInfo {
      var name: String? = null
      var imagePath: String? = null
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the detail's own id, this id is nullable, so a missing or null value is
          // accepted here.
          2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCommunityTagDetailQuery.UpdatedByUserInfo(
        name = name,
        imagePath = imagePath,
        id = id
      )
    }

    /**
     * Writes name, imagePath and id in list order. Null values come out as JSON null rather than
     * being omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityTagDetailQuery.UpdatedByUserInfo) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("imagePath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads the "shareMsg" object made of three optional strings. Missing keys stay null, and none
   * of them is required.
   */
  object ShareMsg : Adapter<SearchCommunityTagDetailQuery.ShareMsg> {
    val RESPONSE_NAMES: List<String> = listOf("title", "url", "remark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityTagDetailQuery.ShareMsg {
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
      return SearchCommunityTagDetailQuery.ShareMsg(
        title = title,
        url = url,
        remark = remark
      )
    }

    /**
     * Emits title, url and remark in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityTagDetailQuery.ShareMsg) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("remark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remark)
    }
  }

  /**
   * Reads the top-level "tagImgInfo". The width and height keys go through NullableIntAdapter, so
   * each may be absent or null independently of the other.
   */
  object TagImgInfo : Adapter<SearchCommunityTagDetailQuery.TagImgInfo> {
    val RESPONSE_NAMES: List<String> = listOf("imageURL", "width", "height")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityTagDetailQuery.TagImgInfo {
      var imageURL: String? = null
      var width: Int? = null
      var height: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> imageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCommunityTagDetailQuery.TagImgInfo(
        imageURL = imageURL,
        width = width,
        height = height
      )
    }

    /**
     * Writes width before height, following this adapter's own RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityTagDetailQuery.TagImgInfo) {
      writer.name("imageURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
    }
  }

  /**
   * Reads one element of the "subTag" array. The parent applies the element's nullability and list
   * handling, so this method only ever sees a non-null object.
   */
  object SubTag : Adapter<SearchCommunityTagDetailQuery.SubTag> {
    val RESPONSE_NAMES: List<String> = listOf("subtagId", "name", "tagImgInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityTagDetailQuery.SubTag {
      var subtagId: String? = null
      var name: String? = null
      var tagImgInfo: SearchCommunityTagDetailQuery.TagImgInfo1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subtagId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A sub-tag's image uses the separate TagImgInfo1 type and adapter, not TagImgInfo, so
          // the two models cannot be swapped.
          2 -> tagImgInfo = TagImgInfo1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCommunityTagDetailQuery.SubTag(
        subtagId = subtagId,
        name = name,
        tagImgInfo = tagImgInfo
      )
    }

    /**
     * Writes the nested image through the same obj().nullable() chain used when reading it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityTagDetailQuery.SubTag) {
      writer.name("subtagId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtagId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("tagImgInfo")
      TagImgInfo1.obj().nullable().toJson(writer, customScalarAdapters, value.tagImgInfo)
    }
  }

  /**
   * Uses the same three keys as TagImgInfo, but with height at index 1 and width at index 2. The
   * when branches below follow this order, not TagImgInfo's order.
   */
  object TagImgInfo1 : Adapter<SearchCommunityTagDetailQuery.TagImgInfo1> {
    val RESPONSE_NAMES: List<String> = listOf("imageURL", "height", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityTagDetailQuery.TagImgInfo1 {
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
      return SearchCommunityTagDetailQuery.TagImgInfo1(
        imageURL = imageURL,
        height = height,
        width = width
      )
    }

    /**
     * Writes height before width, so serialized sub-tag images order their keys differently from
     * the top-level image.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityTagDetailQuery.TagImgInfo1) {
      writer.name("imageURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }

  /**
   * Reads the same three optional strings as UpdatedByUserInfo, in the reverse index order. Its
   * branches map 0 to id and 2 to name.
   */
  object CreatedByUserInfo : Adapter<SearchCommunityTagDetailQuery.CreatedByUserInfo> {
    val RESPONSE_NAMES: List<String> = listOf("id", "imagePath", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityTagDetailQuery.CreatedByUserInfo {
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
      return SearchCommunityTagDetailQuery.CreatedByUserInfo(
        id = id,
        imagePath = imagePath,
        name = name
      )
    }

    /**
     * Writes id, imagePath and name in this adapter's own list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityTagDetailQuery.CreatedByUserInfo) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imagePath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads "categoryInfo". The enabled field is a nullable Boolean, so an absent key and an
   * explicit false are kept apart as null and false.
   */
  object CategoryInfo : Adapter<SearchCommunityTagDetailQuery.CategoryInfo> {
    val RESPONSE_NAMES: List<String> = listOf("name", "id", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityTagDetailQuery.CategoryInfo {
      var name: String? = null
      var id: String? = null
      var enabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts JSON true, false or null here.
          2 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCommunityTagDetailQuery.CategoryInfo(
        name = name,
        id = id,
        enabled = enabled
      )
    }

    /**
     * Writes name, id and enabled in list order, with nulls written out explicitly.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCommunityTagDetailQuery.CategoryInfo) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }
}
