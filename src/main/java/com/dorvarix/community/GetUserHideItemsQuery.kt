/*
 * Describes one GraphQL query for a user's hidden items, and Apollo calls these members to build
 * the request and decode the reply. userId is the only variable that gets serialized. The response
 * adapter fills Data, GetUserHideItems, Payload and Item in that nesting order. rootField supplies
 * the selection tree for the normalized cache.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.GetUserHideItemsQuery_ResponseAdapter
import com.dorvarix.community.adapter.GetUserHideItemsQuery_VariablesAdapter
import com.dorvarix.community.selections.GetUserHideItemsQuerySelections

data class GetUserHideItemsQuery(
  val userId: String,
) : Query<GetUserHideItemsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Only userId is written here, because the document sets the lastEvaluatedKey argument as a
    // literal rather than as a variable.
    GetUserHideItemsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetUserHideItemsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.dorvarix.community.type.Query.type
  ).selections(GetUserHideItemsQuerySelections.__root).build()

  data class Data(
    val getUserHideItems: GetUserHideItems?,
  ) : Query.Data

  data class GetUserHideItems(
    val msg: String?,
    val status: String?,
    val payload: Payload?,
  )

  /**
   * items may be null, and so may each entry in it, so callers need both checks before reading an
   * Item. totalCount and lastEvaluatedKey come back alongside the list.
   */
  data class Payload(
    val items: List<Item?>?,
    val totalCount: Int?,
    val lastEvaluatedKey: String?,
  )

  /**
   * Holds one hidden item with its owner's profile fields. Every value is a nullable String,
   * including createAt, so no date parsing happens in this class.
   */
  data class Item(
    val userProfileURL: String?,
    val userId: String?,
    val userName: String?,
    val type: String?,
    val name: String?,
    val mediaURL: String?,
    val mediaType: String?,
    val itemId: String?,
    val createAt: String?,
  )

  companion object {
    const val OPERATION_ID: String = "f9e18c23627ee4c614b3cbd50f0785b8c8e6c2086470b0fbee3aae6d51ca8ce4"

    const val OPERATION_NAME: String = "getUserHideItems"

    /**
     * The fields selected in this string are exactly the ones that Data and its nested classes
     * hold.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getUserHideItems(\$userId: String!) { getUserHideItems(userId: \$userId, lastEvaluatedKey: \"\") { msg status payload { items { userProfileURL userId userName type name mediaURL mediaType itemId createAt } totalCount lastEvaluatedKey } } }"
  }
}
