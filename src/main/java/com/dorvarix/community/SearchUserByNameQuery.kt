/*
 * Defines one GraphQL query that looks up users by name, for use with the Apollo Kotlin client.
 * The query object holds the optional name variable, which serializeVariables writes out through
 * the variables adapter. adapter() reads the response into the nested Data, SearchUserByName,
 * ShareMsg, Badges and List classes. rootField ties the result to the schema's Query type and the
 * shared selection set. The document string asks for exactly the fields that those classes hold.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.SearchUserByNameQuery_ResponseAdapter
import com.dorvarix.community.adapter.SearchUserByNameQuery_VariablesAdapter
import com.dorvarix.community.selections.SearchUserByNameQuerySelections

/**
 * The default Optional.Absent is not the same as Optional.Present(null), so an omitted name and an
 * explicit null name stay distinct.
 */
data class SearchUserByNameQuery(
  val name: Optional<String?> = Optional.Absent,
) : Query<SearchUserByNameQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchUserByNameQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SearchUserByNameQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field from the schema's Query type and the root selections, so that
   * response fields can be matched to it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", type = com.dorvarix.community.type.Query.type
      ).selections(SearchUserByNameQuerySelections.__root).build()

  /**
   * Every level is nullable: the list, each item in it, and each item's fields.
   */
  data class Data(
    val searchUserByName: kotlin.collections.List<SearchUserByName?>?,
  ) : Query.Data

  data class SearchUserByName(
    val name: String?,
    val isBlocked: Boolean?,
    val imagePath: String?,
    val communityDescription: String?,
    val communityBanner: String?,
    val id: String?,
    val nofFollowers: Int?,
    val nofLikedTags: Int?,
    val shareMsg: ShareMsg?,
    val badges: Badges?,
  )

  data class ShareMsg(
    val remark: String?,
    val title: String?,
    val url: String?,
  )

  data class Badges(
    val total: Int?,
    val list: kotlin.collections.List<List?>?,
  )

  /**
   * This class is named List, so the properties above spell out kotlin.collections.List to mean
   * the standard collection.
   */
  data class List(
    val assignedAt: String?,
    val assignedBy: String?,
    val badgeId: String?,
    val userId: String?,
    val wear: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "482ab486d3ea8038e363aa8b02aadec6bb0585e16d678837baea40648049e44c"

    /**
     * The backslashes stop Kotlin from treating $name as a string template, so the document keeps
     * the GraphQL variable as it is.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query searchUserByNameQuery(\$name: String) { searchUserByName(name: \$name) { name isBlocked imagePath communityDescription communityBanner id nofFollowers nofLikedTags shareMsg { remark title url } badges { total list { assignedAt assignedBy badgeId userId wear } } } }"

    const val OPERATION_NAME: String = "searchUserByNameQuery"
  }
}
