/*
 * Defines an Apollo GraphQL query with no variables that fetches recommended community tags: a
 * nullable total plus a list of tags, each with a name, an id, an optional description and
 * optional image info. The Query overrides give Apollo the operation id, text and name, an adapter
 * that parses the response JSON into the nested data classes, and a compiled root field describing
 * the selection set.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.SearchRecommendCommunityTagsQuery_ResponseAdapter
import com.dorvarix.community.selections.SearchRecommendCommunityTagsQuerySelections

class SearchRecommendCommunityTagsQuery : Query<SearchRecommendCommunityTagsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * This is empty because the document hardcodes page 0 and size 10, so there are no variables to
   * write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = SearchRecommendCommunityTagsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvarix.community.type.Query.type
  )
  .selections(SearchRecommendCommunityTagsQuerySelections.__root)
  .build()

  /**
   * Equality goes by class alone because, with no variables, every instance describes the same
   * request, and hashCode matches this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val searchRecommendCommunityTags: SearchRecommendCommunityTags?
  ) : Query.Data

  data class SearchRecommendCommunityTags(
    val total: Int?,
    val list: kotlin.collections.List<List?>?
  )

  /**
   * Inside this class, this type shadows kotlin.collections.List, which is why the list field
   * above spells out the fully qualified collection type.
   */
  data class List(
    val name: String,
    val id: String,
    val description: String?,
    val tagImgInfo: TagImgInfo?
  )

  data class TagImgInfo(
    val imageURL: String?,
    val width: Int?,
    val height: Int?
  )

  companion object {
    const val OPERATION_ID: String = "60307b296768c080417edf48ee98792515a6b4311171d1232728056d0de177a5"

    val OPERATION_DOCUMENT: String
      get() = "query searchRecommendCommunityTags { searchRecommendCommunityTags(page: 0, size: 10) { total list { name id description tagImgInfo { imageURL width height } } } }"

    const val OPERATION_NAME: String = "searchRecommendCommunityTags"
  }
}
