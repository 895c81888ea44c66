/*
 * Describes the createShare GraphQL mutation for the Apollo Kotlin 3 runtime: its query text, id
 * and name, how its variables are written to JSON and how the response is read back. The response
 * is a tree of nullable types: Data holds CreateCommunityShareLog, whose Payload lists the share
 * Items. The document fixes type to "post" and passes postId as the item id.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.CreateShareMutation_ResponseAdapter
import com.dorvarix.community.adapter.CreateShareMutation_VariablesAdapter
import com.dorvarix.community.selections.CreateShareMutationSelections

/**
 * Apollo 3 form of this operation (the Apollo 2 form in CreateShareMutation.kt stays out of the build).
 */
data class CreateShareMutation(
  val postId: String,
  val userId: Optional<String?> = Optional.Absent,
  val token: String,
) : Mutation<CreateShareMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * userId defaults to Optional.Absent, which Apollo leaves out of the variables.
   * Optional.Present(null) would send an explicit null instead.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateShareMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so the response is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = CreateShareMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvarix.community.type.Mutation.type
  )
  .selections(CreateShareMutationSelections.__root)
  .build()

  /**
   * Every field is nullable, so callers check status and payload before reading items.
   */
  data class CreateCommunityShareLog(
    val status: String?,
    val payload: Payload?,
    val msg: String?
  )

  data class Payload(
    val items: List<Item?>?
  )

  data class Item(
    val userId: String?,
    val itemType: String?,
    val itemId: String?,
    val shareDate: String?,
    val type: String?
  )

  data class Data(
    val createCommunityShareLog: CreateCommunityShareLog?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "d1b47582e64a53a551317cb8dd0fd3f5c5284621c91afe60ad6aa031a06869f3"

    /**
     * The response adapter reads status, payload.items and msg. The selected fields here must
     * therefore stay in step with the classes above.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation createShare(\$postId: String!, \$userId: String, \$token: String!) { createCommunityShareLog(itemId: \$postId, token: \$token, type: \"post\", userId: \$userId) { status payload { items { userId itemType itemId shareDate type } } msg } }"

    const val OPERATION_NAME: String = "createShare"
  }
}
