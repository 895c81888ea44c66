/*
 * Describes one Apollo Kotlin GraphQL mutation that deletes a hide entry, with four required
 * string variables. Apollo identifies the operation through id, document and name, and writes the
 * variables with serializeVariables. It then parses the reply into Data using adapter and the
 * selections in rootField. Data holds a nullable result whose status and msg are also nullable, so
 * callers must handle a missing result as well as missing fields.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.DeleteCommunityHideItemMutation_ResponseAdapter
import com.dorvarix.community.adapter.DeleteCommunityHideItemMutation_VariablesAdapter
import com.dorvarix.community.selections.DeleteCommunityHideItemMutationSelections

data class DeleteCommunityHideItemMutation(
  val itemId: String,
  val token: String,
  val type: String,
  val userId: String
) : Mutation<DeleteCommunityHideItemMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the generated variables adapter, which writes this instance's properties as the
    // JSON variables the document declares.
    DeleteCommunityHideItemMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteCommunityHideItemMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.dorvarix.community.type.Mutation.type
      )
      .selections(selections = DeleteCommunityHideItemMutationSelections.__root)
      .build()

  data class Data(
    val deleteCommunityHideItem: DeleteCommunityHideItem?
  ) : Mutation.Data

  data class DeleteCommunityHideItem(
    val status: String?,
    val msg: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "f7338b54c8b31c9094da86e13aa62ee7eef1db872fbca6492ad37e5a657b8b29"

    /**
     * The getter rebuilds the string on each read. The ${"$"} form emits a literal dollar sign so
     * the GraphQL variable names are not taken as Kotlin templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation deleteCommunityHideItem(${"$"}itemId: String!, ${"$"}token: String!, ${"$"}type: String!, ${"$"}userId: String!) { deleteCommunityHideItem(itemId: ${"$"}itemId, token: ${"$"}token, type: ${"$"}type, userId: ${"$"}userId) { status msg } }"

    const val OPERATION_NAME: String = "deleteCommunityHideItem"
  }
}
