/*
 * Defines a GraphQL query that fetches one community post by its id, with the expected response
 * shape modelled as nested data classes. The query's variables are written to JSON by the
 * variables adapter, and the document text is sent with its name and id. The server's JSON reply
 * is parsed by the response adapter into Data. The root field's selection tree describes the same
 * shape for Apollo's normalized cache. The userId variable drives both the liked flag and the
 * caller's poll vote record, so leaving it absent changes what those two fields return.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.GetCommunityPostByPostIdQuery_ResponseAdapter
import com.dorvarix.community.adapter.GetCommunityPostByPostIdQuery_VariablesAdapter
import com.dorvarix.community.selections.GetCommunityPostByPostIdQuerySelections

/**
 * userId defaults to Optional.Absent, which Apollo leaves out of the variables;
 * Optional.Present(null) sends an explicit null instead. device and postId are required, matching
 * the String! types in the document.
 */
data class GetCommunityPostByPostIdQuery(
  val userId: Optional<String?> = Optional.Absent,
  val device: String,
  val postId: String,
) : Query<GetCommunityPostByPostIdQuery.Data> {
  /**
   * getCommunityPostByPostId is null when the server returns no post for the given postId.
   */
  data class Data(
    val getCommunityPostByPostId: GetCommunityPostByPostId?,
  ) : Query.Data

  /**
   * postId is the only non-null field here. hasLiked is computed against the userId variable, so
   * it reflects that user.
   */
  data class GetCommunityPostByPostId(
    val hasLiked: Boolean?,
    val commentCount: Int?,
    val content: String?,
    val displayDateStr: String?,
    val postDate: String?,
    val postId: String,
    val previousSpamCheck: Boolean?,
    val reactionCount: Int?,
    val reactionType: ReactionType?,
    val shareCount: Int?,
    val shareMsg: ShareMsg?,
    val title: String?,
    val updatedAt: String?,
    val userId: String?,
    val userInfo: UserInfo?,
    val tagDetail: TagDetail?,
    val media: Media?,
    val pollId: String?,
    val poll: Poll?,
    val file: File?,
  )

  data class ReactionType(
    val payload: Payload?,
  )

  /**
   * Both the items list and each entry may be null, so callers must check both levels.
   */
  data class Payload(
    val items: kotlin.collections.List<Item?>?,
  )

  data class Item(
    val activate: Boolean?,
    val icon: String?,
    val name: String?,
    val reactionTypeId: String?,
  )

  data class ShareMsg(
    val remark: String?,
    val url: String?,
    val title: String?,
  )

  data class UserInfo(
    val name: String?,
    val isBlocked: Boolean?,
    val imagePath: String?,
    val id: String?,
    val verifiedBadge: Boolean?,
    val verifiedBadgeDescription: String?,
  )

  data class TagDetail(
    val mainTags: kotlin.collections.List<MainTag?>?,
  )

  /**
   * Only id, name and type are declared non-null; every other tag attribute may be missing.
   */
  data class MainTag(
    val active: Boolean?,
    val catId: String?,
    val categoryInfo: CategoryInfo?,
    val createdAt: String?,
    val createdBy: String?,
    val description: String?,
    val followedCount: Int?,
    val isCommunityTag: Boolean?,
    val id: String,
    val name: String,
    val pinPostLimit: Int?,
    val postCount: Int?,
    val shortDescription: String?,
    val type: String,
    val updatedAt: String?,
    val updatedBy: String?,
  )

  data class CategoryInfo(
    val enabled: Boolean?,
    val id: String?,
    val name: String?,
  )

  data class Media(
    val list: kotlin.collections.List<List?>?,
    val total: Int?,
  )

  /**
   * This class is named List and shadows kotlin.collections.List inside the query class, which is
   * why collection fields spell out kotlin.collections.List in full.
   */
  data class List(
    val mediaId: String,
    val mediaType: String?,
    val parentId: String?,
    val src: String?,
    val width: Int?,
    val height: Int?,
    val likeCount: String?,
    val position: Int?,
  )

  data class Poll(
    val maxVote: Int?,
    val acceptAnonymous: Boolean?,
    val updatedBy: String?,
    val question: String?,
    val canChangeVote: Boolean?,
    val endAt: String?,
    val type: String?,
    val createdAt: String?,
    val pollStatus: String?,
    val createdBy: String?,
    val id: String?,
    val startAt: String?,
    val updatedAt: String?,
    val totalVoteCount: Int?,
    val options: kotlin.collections.List<Option?>?,
    val votedRecord: VotedRecord?,
  )

  data class Option(
    val optionId: String?,
    val text: String?,
    val order: Int?,
    val voteCount: Int?,
  )

  /**
   * Selected with userId as userIdCheckVoted and device as deviceId, so the record depends on both
   * variables. optionId holds a list of ids rather than a single one.
   */
  data class VotedRecord(
    val isAnonymous: Boolean?,
    val createdBy: String?,
    val pollId: String?,
    val optionId: kotlin.collections.List<String?>?,
    val id: String?,
    val userId: String?,
    val updatedAt: String?,
    val userInfo: UserInfo1?,
  )

  /**
   * Kept apart from UserInfo because the vote record selects only name, isBlocked and id.
   */
  data class UserInfo1(
    val name: String?,
    val isBlocked: Boolean?,
    val id: String?,
  )

  data class File(
    val list: kotlin.collections.List<List1?>?,
    val total: Int?,
  )

  /**
   * Entries of the file list; unlike the media entries, they carry parentType, uploadDate,
   * createdBy and originalFilename and omit the dimensions.
   */
  data class List1(
    val mediaId: String,
    val mediaType: String?,
    val parentId: String?,
    val parentType: String?,
    val position: Int?,
    val src: String?,
    val uploadDate: String?,
    val createdBy: String?,
    val originalFilename: String?,
  )

  companion object {
    // Returned by id(); Apollo uses it as the operation's identifier, for example for persisted
    // queries.
    const val OPERATION_ID: String = "4929ba19e2fc276b402bb4e45f6a77d966d45fb6ec7d9aecb2818b25bdf57500"

    const val OPERATION_NAME: String = "getCommunityPostByPostIdQuery"

    // ${'$'} emits a literal dollar sign, because a bare $ would start a Kotlin string template.
    // The selection set must match the data classes field for field, or parsing goes wrong.
    val OPERATION_DOCUMENT: String
      get() =
        "query getCommunityPostByPostIdQuery(${'$'}userId: String, ${'$'}device: String!, ${'$'}postId: String!) { getCommunityPostByPostId(postId: ${'$'}postId) { hasLiked(userIdCheckLiked: ${'$'}userId) commentCount content displayDateStr postDate postId previousSpamCheck reactionCount reactionType { payload { items { activate icon name reactionTypeId } } } shareCount shareMsg { remark url title } title updatedAt userId userInfo { name isBlocked imagePath id verifiedBadge verifiedBadgeDescription } tagDetail { mainTags { active catId categoryInfo { enabled id name } createdAt createdBy description followedCount isCommunityTag id name pinPostLimit postCount shortDescription type updatedAt updatedBy } } media { list { mediaId mediaType parentId src width height likeCount position } total } pollId poll { maxVote acceptAnonymous updatedBy question canChangeVote endAt type createdAt pollStatus createdBy id startAt updatedAt totalVoteCount options { optionId text order voteCount } votedRecord(userIdCheckVoted: ${'$'}userId, deviceId: ${'$'}device) { isAnonymous createdBy pollId optionId id userId updatedAt userInfo { name isBlocked id } } } file { list { mediaId mediaType parentId parentType position src uploadDate createdBy originalFilename } total } } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes this instance's userId, device and
   * postId into the request's variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCommunityPostByPostIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads a whole JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = GetCommunityPostByPostIdQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at the schema's Query type under the name data, which is the form
   * Apollo's normalized cache walks.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvarix.community.type.Query.type
  )
  .selections(GetCommunityPostByPostIdQuerySelections.__root)
  .build()
}
