/*
 * Describes one GraphQL query that fetches a page of recommended community posts, and gives the
 * typed result it parses into. The Query methods give the library the operation's id, name and
 * text, write the three variables through the variables adapter, and read the response through the
 * response adapter into the nested data classes below. The variable $page selects the page, while
 * $userId and $device only feed the per-user hasLiked flag and the poll's votedRecord.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.SearchRecommendCommunityPostsQuery_ResponseAdapter
import com.dorvarix.community.adapter.SearchRecommendCommunityPostsQuery_VariablesAdapter
import com.dorvarix.community.selections.SearchRecommendCommunityPostsQuerySelections

/**
 * userId is Optional, so leaving it out differs from sending null: for example,
 * SearchRecommendCommunityPostsQuery(page = 2, device = "d") keeps userId as Optional.Absent,
 * while Optional.Present(null) supplies an explicit null for the nullable $userId.
 */
data class SearchRecommendCommunityPostsQuery(
  val page: Int,
  val userId: Optional<String?> = Optional.Absent,
  val `device`: String,
) : Query<SearchRecommendCommunityPostsQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID constant, which is the same for every instance whatever its
   * variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables object for page, userId and device by handing this instance to the
   * generated variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    SearchRecommendCommunityPostsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes the response's data value as a JSON
   * object.
   */
  override fun adapter(): Adapter<Data> =
      SearchRecommendCommunityPostsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named "data", typed as the schema's Query type, and attaches the
   * generated selection tree, so the library can walk the requested fields without parsing the
   * document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvarix.community.type.Query.type
  ).selections(SearchRecommendCommunityPostsQuerySelections.__root).build()

  /**
   * The whole field is nullable, so code that reads it must handle a null or missing result.
   */
  data class Data(
    val searchRecommendCommunityPosts: SearchRecommendCommunityPosts?,
  ) : Query.Data

  /**
   * Both the list and each of its elements may be null. The name List hides Kotlin's List inside
   * this class, so the standard type has to be written in full.
   */
  data class SearchRecommendCommunityPosts(
    val `total`: Int?,
    val list: kotlin.collections.List<List?>?,
  )

  /**
   * One post. postId is the only field that is non-null, and it is the stable key for a post.
   * hasLiked is filled from $userId.
   */
  data class List(
    /**
     * Is current user liked this post?
     */
    val hasLiked: Boolean?,
    val commentCount: Int?,
    val content: String?,
    val displayDateStr: String?,
    val mainTag: String?,
    val media: Media?,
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
    val userInfo: UserInfo?,
    val pollId: String?,
    val poll: Poll?,
  )

  /**
   * Holds a post's media as a total and a nullable list of List1 entries.
   */
  data class Media(
    val `total`: Int?,
    val list: kotlin.collections.List<List1?>?,
  )

  /**
   * mediaId is the only non-null field. likeCount is a String here, while reactionCount is an Int.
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

  /**
   * The reaction types sit two levels down, under payload and then items, just as they are
   * selected in the document.
   */
  data class ReactionType(
    val payload: Payload?,
  )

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

  data class TagDetail(
    val mainTags: kotlin.collections.List<MainTag?>?,
  )

  /**
   * id, name and type are non-null here, unlike most fields in this response.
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

  data class CategoryInfo(
    val enabled: Boolean?,
    val id: String?,
    val name: String?,
  )

  /**
   * The author's profile as it appears on a post, including share text and badges.
   */
  data class UserInfo(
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

  /**
   * Has the same fields as ShareMsg, in the order they are selected under userInfo.
   */
  data class ShareMsg1(
    val remark: String?,
    val title: String?,
    val url: String?,
  )

  /**
   * Holds the badges as a total and a nullable list, where each entry carries its own badgeDetail.
   */
  data class Badges(
    val `total`: Int?,
    val list: kotlin.collections.List<List2?>?,
  )

  data class List2(
    val assignedAt: String?,
    val assignedBy: String?,
    val wear: Boolean?,
    val userId: String?,
    val badgeId: String?,
    val badgeDetail: BadgeDetail?,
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

  data class BadgeImgInfo(
    val height: Int?,
    val imageURL: String?,
    val width: Int?,
  )

  /**
   * Present only when the post has a poll. options is nullable and may hold null entries.
   */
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
   * votedRecord is selected with both $userId and $device, so its content depends on those two
   * variables. optionId is a list of ids.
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
   * A smaller selection than UserInfo: only name, isBlocked and id.
   */
  data class UserInfo1(
    val name: String?,
    val isBlocked: Boolean?,
    val id: String?,
  )

  companion object {
    // Returned by id(), and it identifies this operation.
    const val OPERATION_ID: String =
        "92d1975fd2a6cba6d9a4bdb4f0802abcd981dcb0894872721d6e4508a5656abc"

    const val OPERATION_NAME: String = "searchRecommendCommunityPostsQuery"

    // ${'$'} inserts a literal dollar sign, so the text reads $page, $userId and $device. The
    // field list must stay in step with the data classes and the adapters.
    val OPERATION_DOCUMENT: String =
        "query searchRecommendCommunityPostsQuery(${'$'}page: Int!, ${'$'}userId: String, ${'$'}device: String!) { searchRecommendCommunityPosts(page: ${'$'}page) { total list { hasLiked(userIdCheckLiked: ${'$'}userId) commentCount content displayDateStr mainTag media { total list { createdBy deleted likeCount height mediaType mediaId parentId parentType position reactionCount src uploadDate width } } pin isPinnedMannualListPost postDate postId postStatus previousSpamCheck reactionCount reactionType { payload { items { activate icon name reactionTypeId } } } shareCount shareMsg { remark url title } tagDetail { mainTags { active catId categoryInfo { enabled id name } createdAt description followedCount id isCommunityTag name pinPostLimit postCount shortDescription type } } title updatedAt updatedBy userId userInfo { nofLikedTags nofFollowers shareMsg { remark title url } name isBlocked imagePath id communityDescription communityBanner badges { total list { assignedAt assignedBy wear userId badgeId badgeDetail { active badgeImgInfo { height imageURL width } description id name postCount tagId } } } verifiedBadge verifiedBadgeDescription } pollId poll { maxVote acceptAnonymous updatedBy question canChangeVote endAt type createdAt pollStatus createdBy id startAt updatedAt totalVoteCount options { optionId text order voteCount } votedRecord(userIdCheckVoted: ${'$'}userId, deviceId: ${'$'}device) { isAnonymous createdBy pollId optionId id userId updatedAt userInfo { name isBlocked id } } } } } }"
  }
}
