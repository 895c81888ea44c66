/*
 * Sends a GraphQL mutation that edits a community comment's content and gets back the refreshed
 * comments with their replies. The data class carries the four operation variables, which
 * serializeVariables passes to the generated variables adapter. adapter() and rootField() drive
 * parsing of the response into the nested Data, UpdateCommunityComment, Payload, Item and Reply
 * classes. id(), document() and name() all return companion constants, so the query text and its
 * selections must stay consistent.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.UpdateCommunityCommentMutation_ResponseAdapter
import com.dorvarix.community.adapter.UpdateCommunityCommentMutation_VariablesAdapter
import com.dorvarix.community.selections.UpdateCommunityCommentMutationSelections

data class UpdateCommunityCommentMutation(
  val commentId: String,
  val userId: String,
  val content: Optional<String?> = Optional.Absent,
  val token: String,
) : Mutation<UpdateCommunityCommentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * How an Absent content is written is decided by the variables adapter, not here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateCommunityCommentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateCommunityCommentMutation_ResponseAdapter.Data.obj()

  /**
   * The selections here must mirror the field tree in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dorvarix.community.type.Mutation.type)
      .selections(UpdateCommunityCommentMutationSelections.__root).build()

  data class Data(
    val updateCommunityComment: UpdateCommunityComment?,
  ) : Mutation.Data

  data class UpdateCommunityComment(
    val msg: String?,
    val status: String?,
    val payload: Payload?,
  )

  data class Payload(
    val items: kotlin.collections.List<Item?>?,
  )

  /**
   * hasLiked is requested with userIdCheckLiked bound to $userId, so its value is computed for the
   * calling user.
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
   * Because this class is named List, it shadows the standard List inside the mutation, which is
   * why the list fields spell out kotlin.collections.List.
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
   * This class has the same fields as UserInfo but is a separate type for the reply level of the
   * response.
   */
  data class UserInfo1(
    val id: String?,
    val imagePath: String?,
    val name: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "c65596c1fed97fa653a4f368c74279b7705a8791e0b6b00e937dc364d09ba6c7"

    /**
     * The document always passes deleted: false, so this operation edits a comment and never
     * deletes one.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation updateCommunityComment(\$commentId: String!, \$userId: String!, \$content: String, \$token: String!) { updateCommunityComment(commentId: \$commentId, token: \$token, userId: \$userId, content: \$content, deleted: false) { msg status payload { items { hasLiked(userIdCheckLiked: \$userId) itemId commentId displayDateStr commentDate content reactionCount shareCount type updatedAt userId userInfo { id imagePath name } reply { total list { commentDate commentId content itemId reactionCount shareCount type updatedAt userId userInfo { id imagePath name } } } } } } }"

    const val OPERATION_NAME: String = "updateCommunityComment"
  }
}
