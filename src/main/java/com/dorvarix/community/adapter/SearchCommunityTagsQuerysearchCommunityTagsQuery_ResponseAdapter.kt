/*
 * Converts the JSON response of the community tag search query to and from its Kotlin model
 * classes, with one stateless adapter object per nested selection. Reading starts at Data, which
 * hands the searchCommunityTags object to SearchCommunityTags, whose array elements List decodes;
 * List delegates its nested objects to ShareMsg, CategoryInfo, CreatedByUserInfo,
 * UpdatedByUserInfo, TagImgInfo and SubTag, which go one level deeper through ShareMsg1 and
 * TagImgInfo1. Each fromJson fills local nullable variables by matching keys against its
 * RESPONSE_NAMES, then builds the model. Each toJson writes the same fields in the same order.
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
import com.dorvarix.community.SearchCommunityTagsQuerysearchCommunityTagsQuery

/**
 * Response adapters
 */
object SearchCommunityTagsQuerysearchCommunityTagsQuery_ResponseAdapter {
  /**
   * Top-level adapter for the query result, which holds a single optional searchCommunityTags
   * field.
   */
  object Data : Adapter<SearchCommunityTagsQuerysearchCommunityTagsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityTagsQuerysearchCommunityTagsQuery.Data {
      // Stays null unless the searchCommunityTags key is read, so a response without that key
      // still yields a Data whose field is null.
      var _searchCommunityTags: SearchCommunityTagsQuerysearchCommunityTagsQuery.SearchCommunityTags? =
          null
      // selectName returns the position of the current key in RESPONSE_NAMES, and every result not
      // listed in the when branches ends the loop, so the loop runs until no further listed field
      // is found.
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps SearchCommunityTags so its fields are read inside the nested JSON object,
          // and nullable() turns a JSON null into a Kotlin null before the object reader is
          // reached; if the key appears twice, the later value overwrites the earlier one.
          0 -> _searchCommunityTags = SearchCommunityTags.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Built only after the loop, so the field order in the JSON does not matter.
      return SearchCommunityTagsQuerysearchCommunityTagsQuery.Data(_searchCommunityTags)
    }

    /**
     * Writes only name and value pairs; the braces around them come from the caller, such as the
     * obj() wrappers used throughout this object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityTagsQuerysearchCommunityTagsQuery.Data
    ) {
      writer.name("searchCommunityTags")
      // Uses the same obj().nullable() chain as fromJson, so a null searchCommunityTags is written
      // as a JSON null rather than skipped.
      SearchCommunityTags.obj().nullable().toJson(writer, customScalarAdapters,
          value.searchCommunityTags)
    }

    /**
     * Each position here must match a when branch in fromJson; "searchCommunityTags" is at 0,
     * which is the only branch that stores a value.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("searchCommunityTags")
  }

  /**
   * Reads the search result wrapper: an optional total count plus an optional array of tag
   * entries.
   */
  object SearchCommunityTags :
      Adapter<SearchCommunityTagsQuerysearchCommunityTagsQuery.SearchCommunityTags> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityTagsQuerysearchCommunityTagsQuery.SearchCommunityTags {
      var _total: Int? = null
      // Two levels of nullability: the whole list may be null, and so may each entry in it.
      var _list: kotlin.collections.List<SearchCommunityTagsQuerysearchCommunityTagsQuery.List?>? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The adapter chain reads from the inside out: List.obj() reads one entry object,
          // nullable() lets that entry be null, list() reads a JSON array of such entries, and the
          // outer nullable() lets the whole array be null. For example, "list": null gives null,
          // and "list": [null, {...}] gives a two-element list whose first entry is null.
          1 -> _list = List.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // total and list both fall back to null when their keys are absent, so this object is always
      // built without an exception from this adapter.
      return SearchCommunityTagsQuerysearchCommunityTagsQuery.SearchCommunityTags(
          total = _total,
          list = _list
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityTagsQuerysearchCommunityTagsQuery.SearchCommunityTags
    ) {
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("list")
      // Mirrors the read chain exactly, so null entries inside the array are written back as JSON
      // nulls in their original positions.
      List.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.list)
    }

    /**
     * "total" is position 0 and "list" is position 1, matching the branches that read them.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("total", "list")
  }

  /**
   * Reads one tag entry with 22 fields, three of them required and the rest optional.
   */
  object List : Adapter<SearchCommunityTagsQuerysearchCommunityTagsQuery.List> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityTagsQuerysearchCommunityTagsQuery.List {
      // Each of the following locals starts as null and is set only if its key is present in the
      // entry.
      var _lastPostDate: String? = null
      var _shareMsg: SearchCommunityTagsQuerysearchCommunityTagsQuery.ShareMsg? = null
      var _followedCount: Int? = null
      var _pinPostLimit: Int? = null
      var _name: String? = null
      var _id: String? = null
      var _postCount: Int? = null
      var _active: Boolean? = null
      var _catId: String? = null
      var _categoryInfo: SearchCommunityTagsQuerysearchCommunityTagsQuery.CategoryInfo? = null
      var _createdAt: String? = null
      var _createdBy: String? = null
      var _createdByUserInfo: SearchCommunityTagsQuerysearchCommunityTagsQuery.CreatedByUserInfo? =
          null
      var _description: String? = null
      var _isCommunityTag: Boolean? = null
      var _updatedByUserInfo: SearchCommunityTagsQuerysearchCommunityTagsQuery.UpdatedByUserInfo? =
          null
      var _updatedBy: String? = null
      var _updatedAt: String? = null
      var _type: String? = null
      var _tagImgInfo: SearchCommunityTagsQuerysearchCommunityTagsQuery.TagImgInfo? = null
      var _subTag: kotlin.collections.List<SearchCommunityTagsQuerysearchCommunityTagsQuery.SubTag?>? = null
      var _shortDescription: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _lastPostDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _shareMsg = ShareMsg.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _followedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pinPostLimit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // name is read with StringAdapter rather than the nullable string adapter used for the
          // optional strings around it.
          4 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // id is read the same way as name, as a non-null string.
          5 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _postCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _catId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _categoryInfo = CategoryInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _createdByUserInfo = CreatedByUserInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          13 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _isCommunityTag = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> _updatedByUserInfo = UpdatedByUserInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          16 -> _updatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // type is the third field read as a non-null string; the other 19 fields use nullable
          // adapters.
          18 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          19 -> _tagImgInfo = TagImgInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Same four-step chain as the list field in SearchCommunityTags: the array may be null
          // and each SubTag in it may be null.
          20 -> _subTag = SubTag.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          21 -> _shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // name, id and type are asserted with !!, so an entry missing any of those three keys throws
      // a NullPointerException here, after the entry's JSON has been consumed; every other field
      // simply stays null.
      return SearchCommunityTagsQuerysearchCommunityTagsQuery.List(
          lastPostDate = _lastPostDate,
          shareMsg = _shareMsg,
          followedCount = _followedCount,
          pinPostLimit = _pinPostLimit,
          name = _name!!,
          id = _id!!,
          postCount = _postCount,
          active = _active,
          catId = _catId,
          categoryInfo = _categoryInfo,
          createdAt = _createdAt,
          createdBy = _createdBy,
          createdByUserInfo = _createdByUserInfo,
          description = _description,
          isCommunityTag = _isCommunityTag,
          updatedByUserInfo = _updatedByUserInfo,
          updatedBy = _updatedBy,
          updatedAt = _updatedAt,
          type = _type!!,
          tagImgInfo = _tagImgInfo,
          subTag = _subTag,
          shortDescription = _shortDescription
      )
    }

    /**
     * Writes all 22 fields in RESPONSE_NAMES order, including null ones, which the nullable
     * adapters write as JSON null instead of omitting the key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityTagsQuerysearchCommunityTagsQuery.List
    ) {
      writer.name("lastPostDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastPostDate)
      writer.name("shareMsg")
      ShareMsg.obj().nullable().toJson(writer, customScalarAdapters, value.shareMsg)
      writer.name("followedCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.followedCount)
      writer.name("pinPostLimit")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pinPostLimit)
      writer.name("name")
      // name, id and type are passed to StringAdapter because the model holds them as non-null
      // values, which the !! checks in fromJson guarantee for decoded entries.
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
      CategoryInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.categoryInfo)
      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("createdBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)
      writer.name("createdByUserInfo")
      CreatedByUserInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.createdByUserInfo)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("isCommunityTag")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCommunityTag)
      writer.name("updatedByUserInfo")
      UpdatedByUserInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.updatedByUserInfo)
      writer.name("updatedBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedBy)
      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("tagImgInfo")
      TagImgInfo.obj().nullable().toJson(writer, customScalarAdapters, value.tagImgInfo)
      writer.name("subTag")
      SubTag.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.subTag)
      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
    }

    /**
     * Position in this list is the branch number in fromJson; for example "name" is 4, "id" is 5,
     * "type" is 18 and "shortDescription" is 21. Inserting or reordering a name without
     * renumbering the branches would send values to the wrong variables.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("lastPostDate", "shareMsg", "followedCount",
        "pinPostLimit", "name", "id", "postCount", "active", "catId", "categoryInfo", "createdAt",
        "createdBy", "createdByUserInfo", "description", "isCommunityTag", "updatedByUserInfo",
        "updatedBy", "updatedAt", "type", "tagImgInfo", "subTag", "shortDescription")
  }

  /**
   * Reads the share message of a tag entry: three optional strings, each left null when its key is
   * absent.
   */
  object ShareMsg : Adapter<SearchCommunityTagsQuerysearchCommunityTagsQuery.ShareMsg> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityTagsQuerysearchCommunityTagsQuery.ShareMsg {
      var _title: String? = null
      var _url: String? = null
      var _remark: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _remark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchCommunityTagsQuerysearchCommunityTagsQuery.ShareMsg(
          title = _title,
          url = _url,
          remark = _remark
      )
    }

    /**
     * Writes title, url and remark in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityTagsQuerysearchCommunityTagsQuery.ShareMsg
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("remark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remark)
    }

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("title", "url", "remark")
  }

  /**
   * Reads the category attached to a tag entry; all three fields are optional, including id,
   * unlike the required id of the entry itself.
   */
  object CategoryInfo : Adapter<SearchCommunityTagsQuerysearchCommunityTagsQuery.CategoryInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityTagsQuerysearchCommunityTagsQuery.CategoryInfo {
      var _enabled: Boolean? = null
      var _name: String? = null
      var _id: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchCommunityTagsQuerysearchCommunityTagsQuery.CategoryInfo(
          enabled = _enabled,
          name = _name,
          id = _id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityTagsQuerysearchCommunityTagsQuery.CategoryInfo
    ) {
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("enabled", "name", "id")
  }

  /**
   * Reads the creating user's details, including a nested share message that uses ShareMsg1 rather
   * than ShareMsg.
   */
  object CreatedByUserInfo :
      Adapter<SearchCommunityTagsQuerysearchCommunityTagsQuery.CreatedByUserInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityTagsQuerysearchCommunityTagsQuery.CreatedByUserInfo {
      var _id: String? = null
      var _imagePath: String? = null
      var _name: String? = null
      var _shareMsg: SearchCommunityTagsQuerysearchCommunityTagsQuery.ShareMsg1? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // ShareMsg1 produces a separate model type with the same three fields as ShareMsg, so a
          // value of one type cannot be assigned to a field of the other.
          3 -> _shareMsg = ShareMsg1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchCommunityTagsQuerysearchCommunityTagsQuery.CreatedByUserInfo(
          id = _id,
          imagePath = _imagePath,
          name = _name,
          shareMsg = _shareMsg
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityTagsQuerysearchCommunityTagsQuery.CreatedByUserInfo
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imagePath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("shareMsg")
      // Uses ShareMsg1 here too, so reading and writing agree on the nested type.
      ShareMsg1.obj().nullable().toJson(writer, customScalarAdapters,
          value.shareMsg)
    }

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "imagePath", "name", "shareMsg")
  }

  /**
   * Same field names, positions and adapters as ShareMsg, but it builds the ShareMsg1 model used
   * under CreatedByUserInfo.
   */
  object ShareMsg1 : Adapter<SearchCommunityTagsQuerysearchCommunityTagsQuery.ShareMsg1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityTagsQuerysearchCommunityTagsQuery.ShareMsg1 {
      var _title: String? = null
      var _url: String? = null
      var _remark: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _remark = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchCommunityTagsQuerysearchCommunityTagsQuery.ShareMsg1(
          title = _title,
          url = _url,
          remark = _remark
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityTagsQuerysearchCommunityTagsQuery.ShareMsg1
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("remark")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remark)
    }

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("title", "url", "remark")
  }

  /**
   * Reads the updating user's details; unlike CreatedByUserInfo it has no shareMsg field, so a
   * shareMsg key in this object matches no branch.
   */
  object UpdatedByUserInfo :
      Adapter<SearchCommunityTagsQuerysearchCommunityTagsQuery.UpdatedByUserInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityTagsQuerysearchCommunityTagsQuery.UpdatedByUserInfo {
      var _name: String? = null
      var _imagePath: String? = null
      var _id: String? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imagePath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchCommunityTagsQuerysearchCommunityTagsQuery.UpdatedByUserInfo(
          name = _name,
          imagePath = _imagePath,
          id = _id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityTagsQuerysearchCommunityTagsQuery.UpdatedByUserInfo
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("imagePath")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imagePath)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    /**
     * The order here is name, imagePath, id, which differs from CreatedByUserInfo's id, imagePath,
     * name, so the branch numbers of the two adapters are not interchangeable.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("name", "imagePath", "id")
  }

  /**
   * Reads the image info of a tag entry: an optional URL string and optional integer height and
   * width.
   */
  object TagImgInfo : Adapter<SearchCommunityTagsQuerysearchCommunityTagsQuery.TagImgInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityTagsQuerysearchCommunityTagsQuery.TagImgInfo {
      var _imageURL: String? = null
      var _height: Int? = null
      var _width: Int? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _imageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // height and width go through NullableIntAdapter, so a missing key or a JSON null both
          // leave them null.
          1 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchCommunityTagsQuerysearchCommunityTagsQuery.TagImgInfo(
          imageURL = _imageURL,
          height = _height,
          width = _width
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityTagsQuerysearchCommunityTagsQuery.TagImgInfo
    ) {
      writer.name("imageURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("imageURL", "height", "width")
  }

  /**
   * Reads one sub-tag of a tag entry, with an optional order number and a nested image info read
   * by TagImgInfo1.
   */
  object SubTag : Adapter<SearchCommunityTagsQuerysearchCommunityTagsQuery.SubTag> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityTagsQuerysearchCommunityTagsQuery.SubTag {
      var _subtagId: String? = null
      var _name: String? = null
      var _subtagOrder: Int? = null
      var _tagImgInfo: SearchCommunityTagsQuerysearchCommunityTagsQuery.TagImgInfo1? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _subtagId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subtagOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // TagImgInfo1 builds a separate model type from the TagImgInfo used directly on a tag
          // entry, even though both carry a URL, a height and a width.
          3 -> _tagImgInfo = TagImgInfo1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchCommunityTagsQuerysearchCommunityTagsQuery.SubTag(
          subtagId = _subtagId,
          name = _name,
          subtagOrder = _subtagOrder,
          tagImgInfo = _tagImgInfo
      )
    }

    /**
     * Writes the four sub-tag fields in RESPONSE_NAMES order, delegating the nested image info to
     * TagImgInfo1 through the same obj().nullable() chain used for reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityTagsQuerysearchCommunityTagsQuery.SubTag
    ) {
      writer.name("subtagId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtagId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("subtagOrder")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.subtagOrder)
      writer.name("tagImgInfo")
      TagImgInfo1.obj().nullable().toJson(writer, customScalarAdapters,
          value.tagImgInfo)
    }

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("subtagId", "name", "subtagOrder",
        "tagImgInfo")
  }

  /**
   * Reads the image info of a sub-tag; its fields match TagImgInfo, but they are listed in a
   * different order.
   */
  object TagImgInfo1 : Adapter<SearchCommunityTagsQuerysearchCommunityTagsQuery.TagImgInfo1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityTagsQuerysearchCommunityTagsQuery.TagImgInfo1 {
      var _height: Int? = null
      var _imageURL: String? = null
      var _width: Int? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Position 0 here is height, whereas in TagImgInfo position 0 is imageURL, so copying
          // branches between the two adapters would assign values to the wrong fields.
          0 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchCommunityTagsQuerysearchCommunityTagsQuery.TagImgInfo1(
          height = _height,
          imageURL = _imageURL,
          width = _width
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchCommunityTagsQuerysearchCommunityTagsQuery.TagImgInfo1
    ) {
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("imageURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }

    /**
     * Order is height, imageURL, width, and both fromJson's branches and toJson's write order
     * follow it.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("height", "imageURL", "width")
  }
}
