/*
 * Defines a GraphQL mutation that records a user's chosen option in a community poll, and the
 * typed reply it returns. The constructor values are written as JSON variables by the variables
 * adapter and sent with the document string. The response adapter and rootField's selections then
 * parse the reply into nested Data, UpdateCommunityVote, Payload, Item and UserInfo objects. Every
 * response field is nullable, so callers must handle absent values at each level.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.UpdateCommunityVoteMutation_ResponseAdapter
import com.dorvarix.community.adapter.UpdateCommunityVoteMutation_VariablesAdapter
import com.dorvarix.community.selections.UpdateCommunityVoteMutationSelections

/**
 * The five constructor values fill the document's five required String variables; authToken is
 * passed to the server as the token argument.
 */
data class UpdateCommunityVoteMutation(
  val optionId: String,
  val pollId: String,
  val userId: String,
  val authToken: String,
  val deviceId: String
) : Mutation<UpdateCommunityVoteMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes this instance's properties into the
   * writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = UpdateCommunityVoteMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UpdateCommunityVoteMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the top-level "data" field of the Mutation type using the selections object, which
   * mirrors the fields requested in the document, so both must change together.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvarix.community.type.Mutation.type
  )
  .selections(UpdateCommunityVoteMutationSelections.__root)
  .build()

  data class Data(
    val updateCommunityVote: UpdateCommunityVote?
  ) : Mutation.Data

  data class UpdateCommunityVote(
    val status: String?,
    val msg: String?,
    val payload: Payload?
  )

  data class Payload(
    val items: List<Item?>?
  )

  /**
   * optionId here is a list, unlike the single optionId variable, so one returned vote item can
   * carry several options.
   */
  data class Item(
    val isAnonymous: Boolean?,
    val createdBy: String?,
    val pollId: String?,
    val optionId: List<String?>?,
    val id: String?,
    val userId: String?,
    val updatedAt: String?,
    val userInfo: UserInfo?
  )

  data class UserInfo(
    val name: String?,
    val isBlocked: Boolean?,
    val id: String?
  )

  companion object {
    /**
     * Returned by id() as a fixed identifier for this operation.
     */
    const val OPERATION_ID: String = "49e0c87439d432940b8a167a8fd340cd29f36f023205c3edabb8fc3fceba13d0"

    /**
     * The minified GraphQL document of this mutation.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updateCommunityVoteMutation(\$optionId: String!, \$pollId: String!, \$userId: String!, \$authToken: String!, \$deviceId: String!) { updateCommunityVote(optionId: \$optionId, pollId: \$pollId, userId: \$userId, token: \$authToken, deviceId: \$deviceId) { status msg payload { items { isAnonymous createdBy pollId optionId id userId updatedAt userInfo { name isBlocked id } } } } }"

    /**
     * OPERATION_NAME is the name of the only operation contained in the GraphQL document.
     */
    const val OPERATION_NAME: String = "updateCommunityVoteMutation"
  }
}
