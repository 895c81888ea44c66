/*
 * Describes the Apollo Kotlin GraphQL mutation that deletes a reaction on a post, with four
 * required string variables. Apollo reads the operation's identity from id, document and name, and
 * writes variables with serializeVariables. It parses the reply through adapter and the selections
 * in rootField. The operation is named deleteCommunityReactionMutation, while the server field it
 * calls is deleteCommunityReaction.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.DeleteCommunityReactionMutation_ResponseAdapter
import com.dorvarix.community.adapter.DeleteCommunityReactionMutation_VariablesAdapter
import com.dorvarix.community.selections.DeleteCommunityReactionMutationSelections

data class DeleteCommunityReactionMutation(
  val postId: String,
  val userId: String,
  val token: String,
  val type: String
) : Mutation<DeleteCommunityReactionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's variables through the generated adapter; the variable names must
    // match those declared in OPERATION_DOCUMENT.
    DeleteCommunityReactionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteCommunityReactionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.dorvarix.community.type.Mutation.type
      )
      .selections(selections = DeleteCommunityReactionMutationSelections.__root)
      .build()

  /**
   * A null deleteCommunityReaction means the server returned no result object, and status and msg
   * may each be null as well.
   */
  data class Data(
    val deleteCommunityReaction: DeleteCommunityReaction?
  ) : Mutation.Data

  data class DeleteCommunityReaction(
    val status: String?,
    val msg: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "b521b875e7674f4ede076a9f67c331e75f30c8f828092bf99abeb15813ce2193"

    /**
     * The postId variable is passed to the itemId argument of deleteCommunityReaction. Renaming
     * either side means editing this string and the variables adapter together.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation deleteCommunityReactionMutation(${"$"}postId: String!, ${"$"}userId: String!, ${"$"}token: String!, ${"$"}type: String!) { deleteCommunityReaction(itemId: ${"$"}postId, token: ${"$"}token, type: ${"$"}type, userId: ${"$"}userId) { status msg } }"

    const val OPERATION_NAME: String = "deleteCommunityReactionMutation"
  }
}
