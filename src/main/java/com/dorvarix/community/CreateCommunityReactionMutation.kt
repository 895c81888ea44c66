/*
 * Defines the createCommunityReaction GraphQL mutation for Apollo Kotlin. The variables adapter
 * serializes the constructor values, and the reply is parsed into Data, whose nested object
 * carries a status, a message and a Payload describing the reaction. id, document and name return
 * the companion constants, and rootField attaches the generated selections to the response root.
 * All response fields are nullable, so each level may be absent.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.CreateCommunityReactionMutation_ResponseAdapter
import com.dorvarix.community.adapter.CreateCommunityReactionMutation_VariablesAdapter
import com.dorvarix.community.selections.CreateCommunityReactionMutationSelections

data class CreateCommunityReactionMutation(
  val postId: String,
  val reactionTypeId: String,
  val userId: String,
  val token: String,
  val type: String
) : Mutation<CreateCommunityReactionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateCommunityReactionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      CreateCommunityReactionMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.dorvarix.community.type.Mutation.type
    ).selections(CreateCommunityReactionMutationSelections.__root).build()
  }

  /**
   * The property is spelled exactly like the createCoummunityReaction field selected in
   * OPERATION_DOCUMENT, which differs from the operation name; keep the two spellings in step when
   * changing either.
   */
  data class Data(
    val createCoummunityReaction: CreateCoummunityReaction?
  ) : Mutation.Data

  data class CreateCoummunityReaction(
    val status: String?,
    val payload: Payload?,
    val msg: String?
  )

  data class Payload(
    val createdAt: String?,
    val itemId: String?,
    val reactionId: String?,
    val type: String?,
    val userId: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "136d808d727b6eae20fbcbf93052d3364f6d521c6a3c984f2d934785b494d42c"

    /**
     * Kotlin names map onto different server arguments here: $postId is sent as itemId and
     * $reactionTypeId as reactionId, and the Payload returns them under itemId and reactionId.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation createCommunityReaction(\$postId: String!, \$reactionTypeId: String!, \$userId: String!, \$token: String!, \$type: String!) { createCoummunityReaction(itemId: \$postId, reactionId: \$reactionTypeId, token: \$token, type: \$type, userId: \$userId) { status payload { createdAt itemId reactionId type userId } msg } }"

    const val OPERATION_NAME: String = "createCommunityReaction"
  }
}
