/*
 * Converts the JSON response of SearchCategoryQuery into its model objects, and writes those
 * objects back out as JSON. Data is the entry point. It hands the "searchCategory" object to
 * SearchCategory, which hands each element of "list" to List, which passes the two image objects
 * to LandscapeImgInfo and PortraitImgInfo. Each fromJson collects fields in local variables, in
 * whatever order the reader offers them, and builds the model only at the end. Each toJson writes
 * its fields in the fixed order of its RESPONSE_NAMES. The adapters are stateless objects, so any
 * caller can reuse them.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.SearchCategoryQuery

/**
 * Inside this object the name List means the nested adapter below, not the Kotlin collection type.
 * That is why the standard list type is always written out in full as kotlin.collections.List.
 */
object SearchCategoryQuery_ResponseAdapter {
  /**
   * Root adapter for the query's data. It has a single nullable field, so a response whose
   * "searchCategory" is null or missing yields Data(searchCategory = null).
   */
  object Data : Adapter<SearchCategoryQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCategoryQuery.Data {
      var _searchCategory: SearchCategoryQuery.SearchCategory? = null
      // Each pass reads one field. selectName returns that field's index in RESPONSE_NAMES, and
      // any other result ends the loop. Every variable starts as null, so a field the response
      // leaves out stays null in the model instead of failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object with the SearchCategory adapter. nullable() lets a
          // JSON null through as a Kotlin null before that adapter is reached.
          0 -> _searchCategory = SearchCategory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCategoryQuery.Data(
        searchCategory = _searchCategory
      )
    }

    /**
     * Writes only the name/value pairs and never opens or closes an object itself. The nested
     * types here rely on their obj() wrappers for the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCategoryQuery.Data) {
      writer.name("searchCategory")
      SearchCategory.obj().nullable().toJson(writer, customScalarAdapters, value.searchCategory)
    }

    /**
     * The position of each name is the number its when branch in fromJson matches on. Adding or
     * reordering names here without changing those branches would store values in the wrong
     * fields.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("searchCategory")

  }

  object SearchCategory : Adapter<SearchCategoryQuery.SearchCategory> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCategoryQuery.SearchCategory {
      var _total: Int? = null
      var _list: kotlin.collections.List<SearchCategoryQuery.List?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Two nullable() layers wrap the adapter: the inner one accepts null entries inside the
          // array, and the outer one accepts a null "list" as a whole. This matches the
          // kotlin.collections.List<SearchCategoryQuery.List?>? type of _list.
          1 -> _list = List.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCategoryQuery.SearchCategory(
        total = _total,
        list = _list
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCategoryQuery.SearchCategory) {
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("list")
      // The same adapter chain as in fromJson, so a null list is written as JSON null and null
      // entries are written as null array elements.
      List.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("total", "list")

  }

  /**
   * Adapter for one category entry. All eight fields are nullable, and none of them is checked, so
   * an empty JSON object gives an entry whose values are all null.
   */
  object List : Adapter<SearchCategoryQuery.List> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCategoryQuery.List {
      var _id: String? = null
      var _landscapeImgInfo: SearchCategoryQuery.LandscapeImgInfo? = null
      var _portraitImgInfo: SearchCategoryQuery.PortraitImgInfo? = null
      var _lastPostDate: String? = null
      var _lastPostUserId: String? = null
      var _name: String? = null
      var _enabled: Boolean? = null
      var _createdAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _landscapeImgInfo = LandscapeImgInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _portraitImgInfo = PortraitImgInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _lastPostDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lastPostUserId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCategoryQuery.List(
        id = _id,
        landscapeImgInfo = _landscapeImgInfo,
        portraitImgInfo = _portraitImgInfo,
        lastPostDate = _lastPostDate,
        lastPostUserId = _lastPostUserId,
        name = _name,
        enabled = _enabled,
        createdAt = _createdAt
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCategoryQuery.List) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("landscapeImgInfo")
      LandscapeImgInfo.obj().nullable().toJson(writer, customScalarAdapters, value.landscapeImgInfo)
      writer.name("portraitImgInfo")
      PortraitImgInfo.obj().nullable().toJson(writer, customScalarAdapters, value.portraitImgInfo)
      writer.name("lastPostDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastPostDate)
      writer.name("lastPostUserId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastPostUserId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }

    /**
     * For example, a key "enabled" makes selectName return 6, which routes the value to
     * NullableBooleanAdapter and _enabled. A key "createdAt" returns 7.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "landscapeImgInfo", "portraitImgInfo", "lastPostDate", "lastPostUserId", "name", "enabled", "createdAt")

  }

  /**
   * Reads and writes an image description made of a URL string and two nullable integer sizes. It
   * is used for the landscape field of List.
   */
  object LandscapeImgInfo : Adapter<SearchCategoryQuery.LandscapeImgInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCategoryQuery.LandscapeImgInfo {
      var _imageURL: String? = null
      var _width: Int? = null
      var _height: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _imageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCategoryQuery.LandscapeImgInfo(
        imageURL = _imageURL,
        width = _width,
        height = _height
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCategoryQuery.LandscapeImgInfo) {
      writer.name("imageURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
    }

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("imageURL", "width", "height")

  }

  /**
   * The same fields and the same order as LandscapeImgInfo, kept as a separate adapter because it
   * produces the separate PortraitImgInfo model type.
   */
  object PortraitImgInfo : Adapter<SearchCategoryQuery.PortraitImgInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCategoryQuery.PortraitImgInfo {
      var _imageURL: String? = null
      var _width: Int? = null
      var _height: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _imageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCategoryQuery.PortraitImgInfo(
        imageURL = _imageURL,
        width = _width,
        height = _height
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCategoryQuery.PortraitImgInfo) {
      writer.name("imageURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
    }

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("imageURL", "width", "height")

  }
}
