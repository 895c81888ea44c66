/*
 * Converts the JSON response of the tag search into nested Kotlin objects and writes them back out
 * again. Data holds an optional searchCommunityTags object, which carries a nullable total and a
 * nullable list whose entries may each be null. Each entry has a required name and id and an
 * optional categoryInfo with three nullable fields. Each fromJson walks its object's keys with
 * selectName against RESPONSE_NAMES, stores matches in local variables and builds the result when
 * the loop ends. Each toJson writes the same keys in the same order by delegating to the nested
 * adapters.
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
import com.dorvarix.community.SearchCommunityTagsQuery

public object SearchCommunityTagsQuery_ResponseAdapter {
  public object Data : Adapter<SearchCommunityTagsQuery.Data> {
    /**
     * The position of a name in this list is the index that selectName returns, so the order here
     * must match the when branches below.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("searchCommunityTags")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityTagsQuery.Data {
      var _searchCommunityTags: SearchCommunityTagsQuery.SearchCommunityTags? = null
      while (true) {
        // A matched key returns its index and its value is read into the matching variable. Any
        // other result ends the loop, and any key that never matched leaves its variable null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads a nested JSON object with the SearchCommunityTags adapter, and nullable()
          // turns a JSON null into Kotlin null.
          0 -> _searchCommunityTags =
              SearchCommunityTags.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCommunityTagsQuery.Data(
        searchCommunityTags = _searchCommunityTags
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCommunityTagsQuery.Data,
    ) {
      // Writing mirrors reading: the key is always emitted, and a null searchCommunityTags is
      // written as JSON null rather than left out.
      writer.name("searchCommunityTags")
      SearchCommunityTags.obj().nullable().toJson(writer, customScalarAdapters, value.searchCommunityTags)
    }
  }

  public object SearchCommunityTags : Adapter<SearchCommunityTagsQuery.SearchCommunityTags> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("total", "list")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityTagsQuery.SearchCommunityTags {
      var _total: Int? = null
      // Both the list and its elements are nullable, matching the wrapper chain used when this
      // field is read and written.
      var _list: kotlin.collections.List<SearchCommunityTagsQuery.List?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers apply from the inside out: each element is an object that may be null,
          // and the whole list may also be null. For example, [{...}, null] yields a two-entry
          // list whose second entry is null.
          1 -> _list =
              List.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCommunityTagsQuery.SearchCommunityTags(
        total = _total,
        list = _list
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCommunityTagsQuery.SearchCommunityTags,
    ) {
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("list")
      List.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  public object List : Adapter<SearchCommunityTagsQuery.List> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("name", "id", "categoryInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityTagsQuery.List {
      var _name: String? = null
      var _id: String? = null
      var _categoryInfo: SearchCommunityTagsQuery.CategoryInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _categoryInfo =
              CategoryInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! assertions make name and id mandatory. If either key is missing from an entry,
      // building it throws NullPointerException, while a missing categoryInfo simply stays null.
      return SearchCommunityTagsQuery.List(
        name = _name!!,
        id = _id!!,
        categoryInfo = _categoryInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCommunityTagsQuery.List,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("categoryInfo")
      // A null categoryInfo is still written under its key, as JSON null, so an entry read back
      // has the same three keys it was written with.
      CategoryInfo.obj().nullable().toJson(writer, customScalarAdapters, value.categoryInfo)
    }
  }

  public object CategoryInfo : Adapter<SearchCommunityTagsQuery.CategoryInfo> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("enabled", "name", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCommunityTagsQuery.CategoryInfo {
      // Every field here goes through a nullable adapter. A missing key and a JSON null both end
      // as null, so building CategoryInfo never fails on absent data.
      var _enabled: Boolean? = null
      var _name: String? = null
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCommunityTagsQuery.CategoryInfo(
        enabled = _enabled,
        name = _name,
        id = _id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCommunityTagsQuery.CategoryInfo,
    ) {
      writer.name("enabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
