/*
 * Describes a GraphQL query, run through Apollo Kotlin, that fetches one page of comments on a
 * post, each with its author and its replies. The query object carries the variables, which
 * serializeVariables passes to the variables adapter. adapter() turns the response JSON into the
 * nested Data classes below, and rootField gives the selection tree from the root "data" field.
 * The id, text and name all come from the companion constants.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.SearchCommunityCommentByIdQuery_ResponseAdapter
import com.dorvarix.community.adapter.SearchCommunityCommentByIdQuery_VariablesAdapter
import com.dorvarix.community.selections.SearchCommunityCommentByIdQuerySelections

/**
 * postId is sent as the field's itemId, while userId is used only by hasLiked to check likes.
 * Leaving page as Optional.Absent omits the variable, which is not the same as sending
 * Optional.Present(null).
 */
data class SearchCommunityCommentByIdQuery(
  val userId: String,
  val postId: String,
  val page: Optional<Int?> = Optional.Absent
) : Query<SearchCommunityCommentByIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    SearchCommunityCommentByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SearchCommunityCommentByIdQuery_ResponseAdapter.Data.obj()

  /**
   * These selections must match the fields in OPERATION_DOCUMENT, or the tree and the query text
   * will disagree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvarix.community.type.Query.type
  ).selections(
    selections = SearchCommunityCommentByIdQuerySelections.__root
  ).build()

  /**
   * The field is nullable, so a null search result gives Data whose field is null.
   */
  data class Data(
    val searchCommunityCommentById: SearchCommunityCommentById?
  ) : Query.Data

  /**
   * Both the list and its entries may be null, so callers must handle each case.
   */
  data class SearchCommunityCommentById(
    val total: Int?,
    val list: kotlin.collections.List<List?>?
  )

  /**
   * This class is named List, which hides Kotlin's own List inside this query, so the containers
   * use kotlin.collections.List.
   */
  data class List(
    val hasLiked: Boolean?,
    val displayDateStr: String?,
    val commentDate: String?,
    val commentId: String,
    val content: String?,
    val itemId: String,
    val reactionCount: Int?,
    val shareCount: Int?,
    val type: String,
    val updatedAt: String?,
    val userId: String,
    val userInfo: UserInfo,
    val reply: Reply?
  )

  data class UserInfo(
    val id: String?,
    val imagePath: String?,
    val name: String?,
    val verifiedBadge: Boolean?,
    val verifiedBadgeDescription: String?,
    val shareMsg: ShareMsg?
  )

  data class ShareMsg(
    val remark: String?,
    val url: String?,
    val title: String?
  )

  data class Reply(
    val total: Int?,
    val list: kotlin.collections.List<List1?>?
  )

  /**
   * Mirrors List for replies but has no reply field, so nesting stops at one level. UserInfo1 also
   * has no verified badge fields, matching the smaller reply selection.
   */
  data class List1(
    val hasLiked: Boolean?,
    val displayDateStr: String?,
    val commentDate: String?,
    val commentId: String,
    val content: String?,
    val itemId: String,
    val reactionCount: Int?,
    val shareCount: Int?,
    val type: String,
    val updatedAt: String?,
    val userId: String,
    val userInfo: UserInfo1
  )

  data class UserInfo1(
    val id: String?,
    val imagePath: String?,
    val name: String?,
    val shareMsg: ShareMsg1?
  )

  data class ShareMsg1(
    val remark: String?,
    val url: String?,
    val title: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "66263e445bbe01048aa7cc5f8542f10d7241451f545501ab75d493a062e253a8"

    /**
     * ${'$'} puts a literal dollar sign into the string so Kotlin does not treat it as a template.
     * The query fixes type to "post" and size to 10, so only page changes which page is fetched.
     */
    val OPERATION_DOCUMENT: String
      get() = "query searchCommunityCommentByIdQuery(${'$'}userId: String!, ${'$'}postId: String!, ${'$'}page: Int) { searchCommunityCommentById(itemId: ${'$'}postId, type: \"post\", page: ${'$'}page, size: 10) { total list { hasLiked(userIdCheckLiked: ${'$'}userId) displayDateStr commentDate commentId content itemId reactionCount shareCount type updatedAt userId userInfo { id imagePath name verifiedBadge verifiedBadgeDescription shareMsg { remark url title } } reply { total list { hasLiked(userIdCheckLiked: ${'$'}userId) displayDateStr commentDate commentId content itemId reactionCount shareCount type updatedAt userId userInfo { id imagePath name shareMsg { remark url title } } } } } } }"

    const val OPERATION_NAME: String = "searchCommunityCommentByIdQuery"
  }
}
