/*
 * Defines the delete-comment GraphQL mutation as a value the Apollo runtime can execute. The three
 * constructor strings are written out as variables by the companion variables adapter and sent
 * with the fixed document text, and the reply is read back into Data by the response adapter.
 * Being a data class, two instances with the same commentId, userId and token compare equal.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.DeleteCommunityCommentMutation_ResponseAdapter
import com.dorvarix.community.adapter.DeleteCommunityCommentMutation_VariablesAdapter
import com.dorvarix.community.selections.DeleteCommunityCommentMutationSelections

/**
 * Apollo 3 form of this operation (the Apollo 2 form in DeleteCommunityCommentMutation.kt stays out of the build).
 */
data class DeleteCommunityCommentMutation(
  val commentId: String,
  val userId: String,
  val token: String,
) : Mutation<DeleteCommunityCommentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the generated variables adapter, which writes commentId, userId and token
    // unconditionally, in that order, as plain strings.
    DeleteCommunityCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteCommunityCommentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvarix.community.type.Mutation.type
  )
  .selections(DeleteCommunityCommentMutationSelections.__root)
  .build()

  data class Data(
    val deleteCommunityComment: DeleteCommunityComment?
  ) : Mutation.Data

  /**
   * Both reply fields are nullable, so callers have to handle a missing status or msg even when
   * the server returns the object.
   */
  data class DeleteCommunityComment(
    val status: String?,
    val msg: String?
  )

  companion object {
    const val OPERATION_ID: String = "3a1d2426bdd432035a7b5551ed92d080e231e18d07b9bca7e278d954cd003ae0"

    /**
     * A getter over one literal. Each \$ escape stops Kotlin from treating the GraphQL variable
     * names as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation deleteCommunityComment(\$commentId: String!, \$userId: String!, \$token: String!) { deleteCommunityComment(commentId: \$commentId, userId: \$userId, token: \$token) { status msg } }"

    const val OPERATION_NAME: String = "deleteCommunityComment"
  }
}
