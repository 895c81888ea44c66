/*
 * Describes a GraphQL mutation that creates a comment on a post and reads back the resulting
 * comment tree. The five constructor values are written out as variables by the variables adapter,
 * and the response JSON is parsed by the response adapter into the nested data classes below.
 * rootField ties the parsed result to the schema's Mutation type and the compiled selection set.
 * The adapters, the selections and OPERATION_DOCUMENT must therefore agree field for field.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.CreateCommunityCommentMutation_ResponseAdapter
import com.dorvarix.community.adapter.CreateCommunityCommentMutation_VariablesAdapter
import com.dorvarix.community.selections.CreateCommunityCommentMutationSelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class CreateCommunityCommentMutation(
  val content: String,
  val postId: String,
  val parentId: String,
  val userId: String,
  val token: String,
) : Mutation<CreateCommunityCommentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes this instance's five properties as the variables object; all are non-null, matching the
   * String! declarations in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CreateCommunityCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = CreateCommunityCommentMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the response at a field named "data" of the Mutation type, with the same selections the
   * document requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvarix.community.type.Mutation.type
  )
  .selections(CreateCommunityCommentMutationSelections.__root)
  .build()

  /**
   * createCommunityComment is nullable, so a response carrying null for it still parses and
   * callers must check it.
   */
  data class Data(
    val createCommunityComment: CreateCommunityComment?,
  ) : Mutation.Data

  data class CreateCommunityComment(
    val status: String?,
    val msg: String?,
    val payload: Payload?,
  )

  data class Payload(
    val items: kotlin.collections.List<Item?>?,
  )

  /**
   * hasLiked is requested with userIdCheckLiked bound to the same $userId variable used to create
   * the comment.
   */
  data class Item(
    val hasLiked: Boolean?,
    val itemId: String,
    val commentId: String,
    val displayDateStr: String?,
    val commentDate: String?,
    val content: String?,
    val reactionCount: Int?,
    val shareCount: Int?,
    val type: String,
    val updatedAt: String?,
    val userId: String,
    val userInfo: UserInfo,
    val reply: Reply?,
  )

  data class UserInfo(
    val id: String?,
    val imagePath: String?,
    val name: String?,
  )

  data class Reply(
    val total: Int?,
    val list: kotlin.collections.List<List?>?,
  )

  /**
   * This class shadows kotlin.collections.List inside the mutation, which is why list types here
   * are written fully qualified.
   */
  data class List(
    val commentDate: String?,
    val commentId: String,
    val content: String?,
    val itemId: String,
    val reactionCount: Int?,
    val shareCount: Int?,
    val type: String,
    val updatedAt: String?,
    val userId: String,
    val userInfo: UserInfo1,
  )

  /**
   * Holds the same fields as UserInfo but is a separate type because it belongs to the reply
   * selection.
   */
  data class UserInfo1(
    val id: String?,
    val imagePath: String?,
    val name: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "10dce476780ead0c09e364c388fd023b5d7bfaed757fab90660e6cbe58718b8c"

    /**
     * The document fixes type to "post" and passes the postId variable as the itemId argument.
     * ${'$'} puts a literal dollar sign into the Kotlin string.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation createCommunityComment(${'$'}content: String!, ${'$'}postId: String!, ${'$'}parentId: String!, ${'$'}userId: String!, ${'$'}token: String!) { createCommunityComment(content: ${'$'}content, itemId: ${'$'}postId, parentId: ${'$'}parentId, type: \"post\", token: ${'$'}token, userId: ${'$'}userId) { status msg payload { items { hasLiked(userIdCheckLiked: ${'$'}userId) itemId commentId displayDateStr commentDate content reactionCount shareCount type updatedAt userId userInfo { id imagePath name } reply { total list { commentDate commentId content itemId reactionCount shareCount type updatedAt userId userInfo { id imagePath name } } } } } } }"

    const val OPERATION_NAME: String = "createCommunityComment"
  }
}
