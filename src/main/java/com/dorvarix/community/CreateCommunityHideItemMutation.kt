/*
 * Defines the createCommunityHideItem GraphQL mutation for the Apollo Kotlin runtime. The
 * generated variables adapter sends the five constructor strings as the operation's variables, and
 * the response adapter reads the server reply back into Data. id, document and name return the
 * companion constants, and rootField attaches the generated selection set to the response root.
 * Every response field is nullable, so callers must handle a missing createCommunityHideItem
 * object as well as a missing status or msg.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.CreateCommunityHideItemMutation_ResponseAdapter
import com.dorvarix.community.adapter.CreateCommunityHideItemMutation_VariablesAdapter
import com.dorvarix.community.selections.CreateCommunityHideItemMutationSelections

data class CreateCommunityHideItemMutation(
  val itemId: String,
  val token: String,
  val type: String,
  val userId: String,
  val userName: String
) : Mutation<CreateCommunityHideItemMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which reads this instance's properties; the JSON
   * keys it writes must match the $-variables declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateCommunityHideItemMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      CreateCommunityHideItemMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.dorvarix.community.type.Mutation.type
    ).selections(CreateCommunityHideItemMutationSelections.__root).build()
  }

  data class Data(
    val createCommunityHideItem: CreateCommunityHideItem?
  ) : Mutation.Data

  data class CreateCommunityHideItem(
    val status: String?,
    val msg: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "0a472053060ebad3250293a3f8c6d7ed3d72b3413349cb74459ad931bf66f9d8"

    /**
     * The \$ escapes stop Kotlin string templating, so the server receives literal GraphQL
     * variables such as $itemId; because this is a getter, the string is rebuilt on each read.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation createCommunityHideItem(\$itemId: String!, \$token: String!, \$type: String!, \$userId: String!, \$userName: String!) { createCommunityHideItem(itemId: \$itemId, token: \$token, type: \$type, userId: \$userId, userName: \$userName) { status msg } }"

    const val OPERATION_NAME: String = "createCommunityHideItem"
  }
}
