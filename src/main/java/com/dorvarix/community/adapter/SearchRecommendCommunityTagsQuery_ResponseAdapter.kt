/*
 * Converts JSON to and from the response classes of SearchRecommendCommunityTagsQuery, with one
 * adapter per nested result type. Data reads the top-level field and passes it to
 * SearchRecommendCommunityTags, which reads a total and a list whose items go through List, which
 * in turn hands its image object to TagImgInfo. Each fromJson loops on selectName over its
 * RESPONSE_NAMES, accepting fields in any order, and stops at the first result outside its when
 * branches. Each toJson writes every field in list order, nulls included. The adapters keep no
 * state beyond their name lists.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.SearchRecommendCommunityTagsQuery

object SearchRecommendCommunityTagsQuery_ResponseAdapter {
  object Data : Adapter<SearchRecommendCommunityTagsQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, so it must match the when
     * branch that handles that index.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("searchRecommendCommunityTags")

    /**
     * Reads only the fields inside an object. The reader must already be inside it, because no
     * beginObject or endObject call is made here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityTagsQuery.Data {
      var _searchRecommendCommunityTags: SearchRecommendCommunityTagsQuery.SearchRecommendCommunityTags? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter with the object's begin and end. nullable() turns a
          // JSON null into a Kotlin null.
          0 -> _searchRecommendCommunityTags = SearchRecommendCommunityTags.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the field never appears, Data still builds, holding null.
      return SearchRecommendCommunityTagsQuery.Data(_searchRecommendCommunityTags)
    }

    /**
     * Writes only name and value pairs. Opening and closing the surrounding object is left to the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchRecommendCommunityTagsQuery.Data) {
      writer.name("searchRecommendCommunityTags")
      SearchRecommendCommunityTags.obj().nullable().toJson(writer, customScalarAdapters, value.searchRecommendCommunityTags)
    }
  }

  object List : Adapter<SearchRecommendCommunityTagsQuery.List> {
    /**
     * The name-list type is written as kotlin.collections.List because the object List declared
     * here shadows the standard List inside this adapter.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("name", "id", "description", "tagImgInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityTagsQuery.List {
      var _name: String? = null
      var _id: String? = null
      var _description: String? = null
      var _tagImgInfo: SearchRecommendCommunityTagsQuery.TagImgInfo? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _tagImgInfo = TagImgInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // name and id are asserted with !!, so an item missing either field fails with a
      // NullPointerException. description and tagImgInfo stay null when absent.
      return SearchRecommendCommunityTagsQuery.List(
        name = _name!!,
        id = _id!!,
        description = _description,
        tagImgInfo = _tagImgInfo
      )
    }

    /**
     * description and tagImgInfo are written even when they are null, producing explicit JSON
     * nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchRecommendCommunityTagsQuery.List) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("tagImgInfo")
      TagImgInfo.obj().nullable().toJson(writer, customScalarAdapters, value.tagImgInfo)
    }
  }

  object SearchRecommendCommunityTags : Adapter<SearchRecommendCommunityTagsQuery.SearchRecommendCommunityTags> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("total", "list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityTagsQuery.SearchRecommendCommunityTags {
      var _total: Int? = null
      var _list: kotlin.collections.List<SearchRecommendCommunityTagsQuery.List?>? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The adapter chain reads from the inside out. Each element is an object or null, the
          // elements form a list, and the whole list may itself be null. For example, [{...},
          // null] gives two entries with the second null, while "list": null gives null.
          1 -> _list = List.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchRecommendCommunityTagsQuery.SearchRecommendCommunityTags(
        total = _total,
        list = _list
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchRecommendCommunityTagsQuery.SearchRecommendCommunityTags) {
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("list")
      // Uses the same chain as reading, so a null list or a null element is written back as JSON
      // null.
      List.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  object TagImgInfo : Adapter<SearchRecommendCommunityTagsQuery.TagImgInfo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("imageURL", "width", "height")

    /**
     * All three fields are nullable, so a missing or null image URL, width or height yields null
     * rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchRecommendCommunityTagsQuery.TagImgInfo {
      var _imageURL: String? = null
      var _width: Int? = null
      var _height: Int? = null
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _imageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchRecommendCommunityTagsQuery.TagImgInfo(
        imageURL = _imageURL,
        width = _width,
        height = _height
      )
    }

    /**
     * Writes width and height as ints or nulls in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SearchRecommendCommunityTagsQuery.TagImgInfo) {
      writer.name("imageURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
    }
  }
}
