/*
 * Defines a GraphQL query that searches community tags by text within a category and returns a
 * total count plus a page of tags with their category info. The six constructor properties are the
 * operation variables, and serializeVariables passes them to the variables adapter when the
 * request is built. adapter() parses the response JSON into Data. rootField supplies the selection
 * tree, rooted at the schema Query type, and the id, name and document come from the companion
 * constants.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.SearchCommunityTagsQuery_ResponseAdapter
import com.dorvarix.community.adapter.SearchCommunityTagsQuery_VariablesAdapter
import com.dorvarix.community.selections.SearchCommunityTagsQuerySelections

public data class SearchCommunityTagsQuery(
  public val page: Int,
  public val catId: String,
  public val size: Int,
  public val type: String,
  public val sortBy: String,
  public val searchText: String,
) : Query<SearchCommunityTagsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchCommunityTagsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SearchCommunityTagsQuery_ResponseAdapter.Data.obj()

  /**
   * The selections from SearchCommunityTagsQuerySelections.__root are attached to a root field
   * named data.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dorvarix.community.type.Query.type)
      .selections(SearchCommunityTagsQuerySelections.__root)
      .build()

  public data class Data(
    public val searchCommunityTags: SearchCommunityTags?,
  ) : Query.Data

  public data class SearchCommunityTags(
    public val total: Int?,
    public val list: kotlin.collections.List<List?>?,
  )

  /**
   * This class is named List, so it hides Kotlin's List inside the query class, which is why
   * SearchCommunityTags writes out kotlin.collections.List; both that list and its entries may be
   * null.
   */
  public data class List(
    public val name: String,
    public val id: String,
    public val categoryInfo: CategoryInfo?,
  )

  public data class CategoryInfo(
    public val enabled: Boolean?,
    public val name: String?,
    public val id: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "6ded07d8c531db4c4ba7aaebaeb90440a89ab04cc2d72eb9f7946c896c31c856"

    public const val OPERATION_NAME: String = "searchCommunityTagsQuery"

    /**
     * The sort order is fixed to desc in the query text, and the searchText variable is sent as
     * the text argument; every variable is declared non-null with !.
     */
    public val OPERATION_DOCUMENT: String =
        "query searchCommunityTagsQuery(${'$'}page: Int!, ${'$'}catId: String!, ${'$'}size: Int!, ${'$'}type: String!, ${'$'}sortBy: String!, ${'$'}searchText: String!) { " +
        "searchCommunityTags(page: ${'$'}page, catId: ${'$'}catId, type: ${'$'}type, text: ${'$'}searchText, sortBy: ${'$'}sortBy, sort: \"desc\", size: ${'$'}size) { " +
        "total " +
        "list { " +
        "name " +
        "id " +
        "categoryInfo { " +
        "enabled " +
        "name " +
        "id " +
        "} " +
        "} " +
        "} " +
        "}"
  }
}
