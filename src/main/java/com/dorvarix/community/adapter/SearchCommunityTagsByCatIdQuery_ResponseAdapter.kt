/*
 * Turns the JSON response of a tag search by category into SearchCommunityTagsByCatIdQuery models,
 * and writes them back. Data reads the searchCommunityTags object through SearchCommunityTags,
 * which reads a total and a list of entries, each read by List. Each reader collects recognised
 * keys into local vars, in any order, until selectName finds no more, then builds the model. The
 * writers emit keys in RESPONSE_NAMES order and rely on obj() for the braces.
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
import com.dorvarix.community.SearchCommunityTagsByCatIdQuery

object SearchCommunityTagsByCatIdQuery_ResponseAdapter {
  object Data : Adapter<SearchCommunityTagsByCatIdQuery.Data> {
    /**
     * Branch 0 in fromJson refers to this single entry.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("searchCommunityTags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityTagsByCatIdQuery.Data {
      var _searchCommunityTags: SearchCommunityTagsByCatIdQuery.SearchCommunityTags? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives Data a null searchCommunityTags rather than an error.
          0 -> _searchCommunityTags =
              SearchCommunityTags.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCommunityTagsByCatIdQuery.Data(
        searchCommunityTags = _searchCommunityTags
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCommunityTagsByCatIdQuery.Data
    ) {
      writer.name("searchCommunityTags")
      SearchCommunityTags.obj().nullable().toJson(writer, customScalarAdapters,
          value.searchCommunityTags)
    }
  }

  object List : Adapter<SearchCommunityTagsByCatIdQuery.List> {
    /**
     * Positions here match the when-branch numbers in fromJson, so any change must be mirrored
     * there.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "lastPostDate",
      "id",
      "name",
      "shortDescription",
      "postCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityTagsByCatIdQuery.List {
      var _lastPostDate: String? = null
      var _id: String? = null
      var _name: String? = null
      var _shortDescription: String? = null
      var _postCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lastPostDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // id and name are required: StringAdapter rejects a JSON null, and the !! below throws
          // if either key is missing.
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _postCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"id":"t1","name":"News"} builds a tag with lastPostDate, shortDescription
      // and postCount all null.
      return SearchCommunityTagsByCatIdQuery.List(
        lastPostDate = _lastPostDate,
        id = _id!!,
        name = _name!!,
        shortDescription = _shortDescription,
        postCount = _postCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCommunityTagsByCatIdQuery.List
    ) {
      // Nullable fields are written as explicit JSON null, so every key in RESPONSE_NAMES always
      // appears.
      writer.name("lastPostDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastPostDate)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
      writer.name("postCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.postCount)
    }
  }

  object SearchCommunityTags :
      Adapter<SearchCommunityTagsByCatIdQuery.SearchCommunityTags> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf(
      "total",
      "list"
    )

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCommunityTagsByCatIdQuery.SearchCommunityTags {
      var _total: Int? = null
      var _list: kotlin.collections.List<SearchCommunityTagsByCatIdQuery.List?>? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // List reads each entry inside its own braces; both a null entry and a null array are
          // accepted.
          1 -> _list =
              List.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // total is passed through as read and is not compared with the size of the list.
      return SearchCommunityTagsByCatIdQuery.SearchCommunityTags(
        total = _total,
        list = _list
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchCommunityTagsByCatIdQuery.SearchCommunityTags
    ) {
      writer.name("total")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("list")
      // Uses the same wrapper chain as fromJson, so null entries and a null list are written as
      // JSON null.
      List.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.list)
    }
  }
}
