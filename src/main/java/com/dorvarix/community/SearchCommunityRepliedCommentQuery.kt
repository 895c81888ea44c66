/*
 * Describes a GraphQL query that fetches a page of replies under a parent comment: the total
 * count, each reply's content and counters, and the author's profile. An instance carries the
 * query variables. serializeVariables writes them through the variables adapter, adapter() parses
 * the response into Data, and rootField supplies the compiled selection tree that Apollo's
 * normalized cache reads. page and size default to Optional.Absent, so they stay out of the sent
 * variables unless a caller sets them.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.SearchCommunityRepliedCommentQuery_ResponseAdapter
import com.dorvarix.community.adapter.SearchCommunityRepliedCommentQuery_VariablesAdapter
import com.dorvarix.community.selections.SearchCommunityRepliedCommentQuerySelections

data class SearchCommunityRepliedCommentQuery(
  val parentId: String,
  val page: Optional<Int?> = Optional.Absent,
  val size: Optional<Int?> = Optional.Absent,
  val userId: String
) : Query<SearchCommunityRepliedCommentQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchCommunityRepliedCommentQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated object adapter so it reads and writes the whole Data object.
   */
  override fun adapter(): Adapter<Data> = SearchCommunityRepliedCommentQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
          com.dorvarix.community.type.Query.type)
      .selections(SearchCommunityRepliedCommentQuerySelections.__root).build()

  data class Data(
    val searchCommunityRepliedCommentById: SearchCommunityRepliedCommentById?
  ) : Query.Data

  data class SearchCommunityRepliedCommentById(
    val total: Int?,
    val list: kotlin.collections.List<List?>?
  )

  /**
   * This class shadows Kotlin's List inside the query, which is why the field above spells out
   * kotlin.collections.List.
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
    val userInfo: UserInfo
  )

  data class UserInfo(
    val id: String?,
    val imagePath: String?,
    val name: String?,
    val verifiedBadge: Boolean?,
    val verifiedBadgeDescription: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "a4965ee0a5f11792571dbbfaa0d4187ce15909b3734e59c7ce3ecf1a978bb879"

    val OPERATION_DOCUMENT: String
      get() =
          "query searchCommunityRepliedCommentQuery(${'$'}parentId: String!, ${'$'}page: Int, ${'$'}size: Int, ${'$'}userId: String!) { searchCommunityRepliedCommentById(parentId: ${'$'}parentId, page: ${'$'}page, size: ${'$'}size, showDeleted: false) { total list { hasLiked(userIdCheckLiked: ${'$'}userId) displayDateStr commentDate commentId content itemId reactionCount shareCount type updatedAt userId userInfo { id imagePath name verifiedBadge verifiedBadgeDescription } } } }"

    const val OPERATION_NAME: String = "searchCommunityRepliedCommentQuery"
  }
}
