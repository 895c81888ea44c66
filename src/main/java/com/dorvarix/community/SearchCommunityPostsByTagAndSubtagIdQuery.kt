/*
 * Declares a typed GraphQL query for the Apollo Kotlin client that fetches one page of community
 * posts for a tag, with each post's media, poll, reactions, tags, author profile and attached
 * files. The four constructor properties become the operation's variables. Apollo calls
 * serializeVariables to write them, sends the document or its id, and parses the reply through
 * adapter() into the nested Data classes. Each nested data class mirrors one selection set in
 * OPERATION_DOCUMENT, so adding a field means changing the document, the matching class and the
 * generated adapters together.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.SearchCommunityPostsByTagAndSubtagIdQuery_ResponseAdapter
import com.dorvarix.community.adapter.SearchCommunityPostsByTagAndSubtagIdQuery_VariablesAdapter
import com.dorvarix.community.selections.SearchCommunityPostsByTagAndSubtagIdQuerySelections

/**
 * Two queries with the same page, tagId, userId and deviceId compare equal as data classes. userId
 * feeds three document arguments: readerUserId, hasLiked's userIdCheckLiked and votedRecord's
 * userIdCheckVoted. deviceId is used only by votedRecord.
 */
data class SearchCommunityPostsByTagAndSubtagIdQuery(
  val page: Int,
  val tagId: String,
  val userId: String,
  val deviceId: String,
) : Query<SearchCommunityPostsByTagAndSubtagIdQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID, which is tied to OPERATION_DOCUMENT, so editing the document
   * without regenerating the id leaves the two out of step.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this instance to the generated variables adapter, which writes the variables JSON sent
   * with the request; the variable names in the document and the properties here must stay
   * aligned.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SearchCommunityPostsByTagAndSubtagIdQuery_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  /**
   * obj() wraps the Data response adapter as an object adapter, so parsing the top-level data JSON
   * object yields a Data instance.
   */
  override fun adapter(): Adapter<Data> =
      SearchCommunityPostsByTagAndSubtagIdQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled field tree for the response root: a field called data of the schema's
   * Query type, whose children come from the generated selections. Apollo's normalized cache walks
   * this tree, not the document string, when reading and writing records.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvarix.community.type.Query.type
  )
  .selections(SearchCommunityPostsByTagAndSubtagIdQuerySelections.__root).build()

  /**
   * One reaction option offered on a post, reached through ReactionType.payload.items; both the
   * list entries and every field in them may be null.
   */
  data class Item(
    val activate: Boolean?,
    val icon: String?,
    val name: String?,
    val reactionTypeId: String?,
  )

  data class Payload(
    val items: kotlin.collections.List<Item?>?,
  )

  data class ReactionType(
    val payload: Payload?,
  )

  data class CategoryInfo(
    val enabled: Boolean?,
    val id: String?,
    val name: String?,
  )

  /**
   * id, name and type are the only non-null fields, so callers can read them directly while every
   * other field needs a null check.
   */
  data class MainTag(
    val active: Boolean?,
    val catId: String?,
    val categoryInfo: CategoryInfo?,
    val createdAt: String?,
    val description: String?,
    val followedCount: Int?,
    val id: String,
    val isCommunityTag: Boolean?,
    val name: String,
    val pinPostLimit: Int?,
    val postCount: Int?,
    val shortDescription: String?,
    val type: String,
  )

  data class TagDetail(
    val mainTags: kotlin.collections.List<MainTag?>?,
  )

  /**
   * Share text for the post itself. ShareMsg1 carries the same three fields for the author
   * profile, in the order of that selection set.
   */
  data class ShareMsg(
    val remark: String?,
    val url: String?,
    val title: String?,
  )

  /**
   * One media item of a post; likeCount is typed String while reactionCount is Int, so the two
   * counters need different handling.
   */
  data class List1(
    val createdBy: String?,
    val deleted: Boolean?,
    val likeCount: String?,
    val height: Int?,
    val mediaType: String?,
    val mediaId: String,
    val parentId: String?,
    val parentType: String?,
    val position: Int?,
    val reactionCount: Int?,
    val src: String?,
    val uploadDate: String?,
    val width: Int?,
  )

  data class Media(
    val total: Int?,
    val list: kotlin.collections.List<List1?>?,
  )

  data class UserInfo(
    val name: String?,
    val isBlocked: Boolean?,
    val id: String?,
    )

  /**
   * The reading user's own vote on the poll, selected with userId and deviceId; optionId is a
   * list, so one record can hold several chosen options.
   */
  data class VotedRecord(
    val isAnonymous: Boolean?,
    val createdBy: String?,
    val pollId: String?,
    val optionId: kotlin.collections.List<String?>?,
    val id: String?,
    val userId: String?,
    val updatedAt: String?,
    val userInfo: UserInfo?,
  )

  data class Option(
    val optionId: String?,
    val text: String?,
    val order: Int?,
    val voteCount: Int?,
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

  data class BadgeImgInfo(
    val height: Int?,
    val imageURL: String?,
    val width: Int?,
  )

  data class BadgeDetail(
    val active: Boolean?,
    val badgeImgInfo: BadgeImgInfo?,
    val description: String?,
    val id: String?,
    val name: String?,
    val postCount: Int?,
    val tagId: String?,
  )

  data class List2(
    val assignedAt: String?,
    val assignedBy: String?,
    val wear: Boolean?,
    val userId: String?,
    val badgeId: String?,
    val badgeDetail: BadgeDetail?,
  )

  data class Badges(
    val total: Int?,
    val list: kotlin.collections.List<List2?>?,
  )

  data class ShareMsg1(
    val remark: String?,
    val title: String?,
    val url: String?,
  )

  data class UserInfo1(
    val nofLikedTags: Int?,
    val nofFollowers: Int?,
    val shareMsg: ShareMsg1?,
    val name: String?,
    val isBlocked: Boolean?,
    val imagePath: String?,
    val id: String?,
    val communityDescription: String?,
    val communityBanner: String?,
    val badges: Badges?,
    val verifiedBadge: Boolean?,
    val verifiedBadgeDescription: String?,
  )

  data class List3(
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

  data class File(
    val list: kotlin.collections.List<List3?>?,
    val total: Int?,
  )

  /**
   * One post in the search result. Because this class is named List, it hides
   * kotlin.collections.List inside the query class, which is why every list-typed property here
   * spells out the full package. postId is its only non-null field.
   */
  data class List(
    val hasLiked: Boolean?,
    val commentCount: Int?,
    val content: String?,
    val displayDateStr: String?,
    val mainTag: String?,
    val media: Media?,
    val pollId: String?,
    val poll: Poll?,
    val pin: Boolean?,
    val isPinnedMannualListPost: Boolean?,
    val postDate: String?,
    val postId: String,
    val postStatus: String?,
    val previousSpamCheck: Boolean?,
    val reactionCount: Int?,
    val reactionType: ReactionType?,
    val shareCount: Int?,
    val shareMsg: ShareMsg?,
    val tagDetail: TagDetail?,
    val title: String?,
    val updatedAt: String?,
    val updatedBy: String?,
    val userId: String?,
    val userInfo: UserInfo1?,
    val file: File?,
  )

  /**
   * One page picked by the page variable: list holds that page's posts, and total comes back as a
   * separate field.
   */
  data class SearchCommunityPostsByTagAndSubtagId(
    val total: Int?,
    val list: kotlin.collections.List<List?>?,
  )

  /**
   * Root of the parsed response; searchCommunityPostsByTagAndSubtagId can itself be null, so
   * callers must check it before reading posts.
   */
  data class Data(
    val searchCommunityPostsByTagAndSubtagId: SearchCommunityPostsByTagAndSubtagId?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "a425b2af3787fb922c5917bde9e269756de5c824030617c448d192df36fb58b1"

    /**
     * Each ${'$'} escape keeps a GraphQL variable's dollar sign from being read as a Kotlin string
     * template. subtagId is written into the document as a literal rather than bound to a
     * variable, so callers cannot choose a subtag through this class.
     */
    val OPERATION_DOCUMENT: String =
        "query searchCommunityPostsByTagAndSubtagId(${'$'}page: Int!, ${'$'}tagId: String!, ${'$'}userId: String!, ${'$'}deviceId: String!) { searchCommunityPostsByTagAndSubtagId(page: ${'$'}page, tagId: ${'$'}tagId, subtagId: \"\", readerUserId: ${'$'}userId) { total list { hasLiked(userIdCheckLiked: ${'$'}userId) commentCount content displayDateStr mainTag media { total list { createdBy deleted likeCount height mediaType mediaId parentId parentType position reactionCount src uploadDate width } } pollId poll { maxVote acceptAnonymous updatedBy question canChangeVote endAt type createdAt pollStatus createdBy id startAt updatedAt totalVoteCount options { optionId text order voteCount } votedRecord(userIdCheckVoted: ${'$'}userId, deviceId: ${'$'}deviceId) { isAnonymous createdBy pollId optionId id userId updatedAt userInfo { name isBlocked id } } } pin isPinnedMannualListPost postDate postId postStatus previousSpamCheck reactionCount reactionType { payload { items { activate icon name reactionTypeId } } } shareCount shareMsg { remark url title } tagDetail { mainTags { active catId categoryInfo { enabled id name } createdAt description followedCount id isCommunityTag name pinPostLimit postCount shortDescription type } } title updatedAt updatedBy userId userInfo { nofLikedTags nofFollowers shareMsg { remark title url } name isBlocked imagePath id communityDescription communityBanner badges { total list { assignedAt assignedBy wear userId badgeId badgeDetail { active badgeImgInfo { height imageURL width } description id name postCount tagId } } } verifiedBadge verifiedBadgeDescription } file { list { mediaId mediaType parentId parentType position src uploadDate createdBy originalFilename } total } } } }"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT; name() returns it.
     */
    const val OPERATION_NAME: String = "searchCommunityPostsByTagAndSubtagId"
  }
}
