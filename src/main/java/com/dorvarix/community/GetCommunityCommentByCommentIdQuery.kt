/*
 * Fetches one community comment by its id through an Apollo GraphQL query and can also report
 * whether a given user liked it. The Apollo runtime gets the operation through the overrides,
 * writes the two variables with the variables adapter and parses the JSON reply with the response
 * adapter into Data. The nested data classes mirror the selection set in the document. The
 * companion object holds the fixed id, text and name that the overrides return.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.GetCommunityCommentByCommentIdQuery_ResponseAdapter
import com.dorvarix.community.adapter.GetCommunityCommentByCommentIdQuery_VariablesAdapter
import com.dorvarix.community.selections.GetCommunityCommentByCommentIdQuerySelections

/**
 * Both variables default to Optional.Absent, which leaves them out of the serialized variables;
 * Optional.Present(null) sends an explicit null instead.
 */
data class GetCommunityCommentByCommentIdQuery(
  val commentId: Optional<String?> = Optional.Absent,
  val userIdCheckLiked: Optional<String?> = Optional.Absent,
) : Query<GetCommunityCommentByCommentIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCommunityCommentByCommentIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      GetCommunityCommentByCommentIdQuery_ResponseAdapter.Data.obj()

  /**
   * Apollo's normalized cache uses this root field, typed as the schema's Query type with the
   * generated selections, to read and write the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvarix.community.type.Query.type
  ).selections(GetCommunityCommentByCommentIdQuerySelections.__root).build()

  /**
   * The field is nullable, so the server can return null for it without Data failing to parse.
   */
  data class Data(
    val getCommunityCommentByCommentId: GetCommunityCommentByCommentId?,
  ) : Query.Data

  /**
   * commentId, itemId, type, userId and userInfo are non-null, so the response adapter requires
   * them in the JSON.
   */
  data class GetCommunityCommentByCommentId(
    /**
     * whether the user given by userIdCheckLiked has liked this comment
     */
    val hasLiked: Boolean?,
    /**
     * content of the comment
     */
    val content: String?,
    val commentId: String,
    val commentDate: String?,
    val commentStatus: String?,
    val displayDateStr: String?,
    val itemId: String,
    val parentId: String?,
    val previousSpamCheck: Boolean?,
    val reactionCount: Int?,
    val shareCount: Int?,
    val type: String,
    val updatedAt: String?,
    val userId: String,
    val reactionType: ReactionType?,
    val userInfo: UserInfo,
  )

  data class Item(
    val activate: Boolean?,
    /**
     * icon url value
     */
    val icon: String?,
    /**
     * reaction name
     */
    val name: String?,
    /**
     * type of reaction.
     */
    val reactionTypeId: String?,
  )

  /**
   * Both the list and each of its elements may be null.
   */
  data class Payload(
    val items: List<Item?>?,
  )

  data class ReactionType(
    val payload: Payload?,
  )

  data class ShareMsg(
    val remark: String?,
    val url: String?,
    val title: String?,
  )

  data class UserInfo(
    /**
     * user id
     */
    val id: String?,
    /**
     * user image path
     */
    val imagePath: String?,
    /**
     * user name
     */
    val name: String?,
    /**
     * true for verified user false to the opposite
     */
    val verifiedBadge: Boolean?,
    /**
     * verifiedBadge description
     */
    val verifiedBadgeDescription: String?,
    val shareMsg: ShareMsg?,
  )

  companion object {
    const val OPERATION_ID: String =
        "1abad3b921401c72bf52409200cbeea08ce273a10ca86b3382cb41caa26dd2f3"

    /**
     * ${'$'} yields a literal dollar sign, because a bare $ would start a Kotlin string template.
     * commentId goes to the root field, while userIdCheckLiked only feeds the hasLiked argument.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getCommunityCommentByCommentIdQuery(${'$'}commentId: String, ${'$'}userIdCheckLiked: String) { getCommunityCommentByCommentId(commentId: ${'$'}commentId) { hasLiked(userIdCheckLiked: ${'$'}userIdCheckLiked) content commentId commentDate commentStatus displayDateStr itemId parentId previousSpamCheck reactionCount shareCount type updatedAt userId reactionType { payload { items { activate icon name reactionTypeId } } } userInfo { id imagePath name verifiedBadge verifiedBadgeDescription shareMsg { remark url title } } } }"

    /**
     * This must match the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "getCommunityCommentByCommentIdQuery"
  }
}
