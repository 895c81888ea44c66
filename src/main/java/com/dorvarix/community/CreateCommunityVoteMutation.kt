/*
 * Defines a GraphQL mutation that records a user's vote on a poll option, sends five string
 * variables and parses the reply into nested nullable data classes. The client writes the
 * variables with the variables adapter and sends either the document or its ID. It then decodes
 * the reply with the response adapter, which follows the compiled selection tree.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.CreateCommunityVoteMutation_ResponseAdapter
import com.dorvarix.community.adapter.CreateCommunityVoteMutation_VariablesAdapter
import com.dorvarix.community.selections.CreateCommunityVoteMutationSelections

/**
 * The authToken property is sent as the mutation's token argument, not under its own name.
 */
data class CreateCommunityVoteMutation(
  val optionId: String,
  val pollId: String,
  val userId: String,
  val authToken: String,
  val deviceId: String,
) : Mutation<CreateCommunityVoteMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Each constructor property is written as a JSON variable, so the property names must match
    // the $-variables declared in OPERATION_DOCUMENT.
    CreateCommunityVoteMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateCommunityVoteMutation_ResponseAdapter.Data.obj()

  /**
   * The compiled selections under this root must mirror the field tree in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvarix.community.type.Mutation.type
  ).selections(CreateCommunityVoteMutationSelections.__root).build()

  data class Data(
    val createCommunityVote: CreateCommunityVote?,
  ) : Mutation.Data

  data class CreateCommunityVote(
    val status: String?,
    val msg: String?,
    val payload: Payload?,
  )

  data class Payload(
    val items: List<Item?>?,
  )

  data class Item(
    val isAnonymous: Boolean?,
    val createdBy: String?,
    val pollId: String?,
    val optionId: List<String?>?,
    val id: String?,
    val userId: String?,
    val updatedAt: String?,
    val userInfo: UserInfo?,
  )

  data class UserInfo(
    val name: String?,
    val isBlocked: Boolean?,
    val id: String?,
  )

  companion object {
    /**
     * This identifier can be sent in place of the full document text.
     */
    const val OPERATION_ID: String =
        "3b383b4578f2fe8f28b7d6ee6394d03e5ba92a29425af235b88b54d66dab53f5"

    /**
     * ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation createCommunityVoteMutation(${'$'}optionId: String!, ${'$'}pollId: String!, ${'$'}userId: String!, ${'$'}authToken: String!, ${'$'}deviceId: String!) { createCommunityVote(optionId: ${'$'}optionId, pollId: ${'$'}pollId, userId: ${'$'}userId, token: ${'$'}authToken, deviceId: ${'$'}deviceId) { status msg payload { items { isAnonymous createdBy pollId optionId id userId updatedAt userInfo { name isBlocked id } } } } }"

    const val OPERATION_NAME: String = "createCommunityVoteMutation"
  }
}
