/*
 * Defines a typed GraphQL query that searches community posts one page at a time and maps each
 * post to nested Kotlin data classes. The constructor fields become the operation variables, and
 * the variables adapter writes them to JSON. The response adapter reads the reply back into Data,
 * down through posts, media, tags, polls and files. Identity, query text and name come from
 * companion constants, and rootField ties in the generated selection tree.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.SearchCommunityPostsQuery_ResponseAdapter
import com.dorvarix.community.adapter.SearchCommunityPostsQuery_VariablesAdapter
import com.dorvarix.community.selections.SearchCommunityPostsQuerySelections

/**
 * Only deviceId and page are required; each Optional field left as Optional.Absent is omitted from
 * the written variables, while Optional.Present(null) sends an explicit null. userId is used in
 * four places in the query: readerUserId, userIdCheckLiked, userIdCheckVoted, and the votedRecord
 * lookup beside deviceId.
 */
data class SearchCommunityPostsQuery(
  val userId: Optional<String?> = Optional.Absent,
  val deviceId: String,
  val page: Int,
  val tagId: Optional<String?> = Optional.Absent,
  val text: Optional<String?> = Optional.Absent,
  val catId: Optional<String?> = Optional.Absent,
  val type: Optional<String?> = Optional.Absent,
  val pinFirst: Optional<Boolean?> = Optional.Absent
) : Query<SearchCommunityPostsQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID, so every instance reports the same id whatever its variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes this instance's variables through the generated adapter, so changing a constructor
   * field also requires changing the adapter and OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      SearchCommunityPostsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data object adapter so the whole reply is read as one JSON object.
   */
  override fun adapter(): Adapter<Data> = SearchCommunityPostsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field as "data" of the schema's Query type, with the generated selections as
   * its children, so the field tree matches the query text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvarix.community.type.Query.type
  ).selections(SearchCommunityPostsQuerySelections.__root).build()

  /**
   * searchCommunityPosts is nullable, so a reply without that field still yields a Data holding
   * null.
   */
  data class Data(
    val searchCommunityPosts: SearchCommunityPosts?
  ) : Query.Data

  /**
   * Within this class, List means the post class below, so Kotlin lists are written as
   * kotlin.collections.List. Both the list and each entry may be null.
   */
  data class SearchCommunityPosts(
    val total: Int?,
    val list: kotlin.collections.List<List?>?
  )

  /**
   * Holds one post. postId is the only non-null field, and hasLiked is computed for the userId
   * variable.
   */
  data class List(
    val hasLiked: Boolean?,
    val shareMsg: ShareMsg?,
    val reactionType: ReactionType?,
    val mainTag: String?,
    val displayDateStr: String?,
    val commentCount: Int?,
    val content: String?,
    val reactionCount: Int?,
    val shareCount: Int?,
    val updatedAt: String?,
    val updatedByUserInfo: UpdatedByUserInfo?,
    val media: Media?,
    val updatedBy: String?,
    val pin: Boolean?,
    val isPinnedMannualListPost: Boolean?,
    val postDate: String?,
    val postId: String,
    val title: String?,
    val userId: String?,
    val userInfo: UserInfo?,
    val tagDetail: TagDetail?,
    val pollId: String?,
    val poll: Poll?,
    val file: File?
  )

  data class ShareMsg(
    val title: String?,
    val url: String?,
    val remark: String?
  )

  data class ReactionType(
    val payload: Payload?,
    val msg: String?,
    val status: String?
  )

  data class Payload(
    val items: kotlin.collections.List<Item?>?
  )

  data class Item(
    val reactionTypeId: String?,
    val name: String?,
    val icon: String?,
    val activate: Boolean?
  )

  data class UpdatedByUserInfo(
    val id: String?,
    val imagePath: String?,
    val name: String?
  )

  data class Media(
    val list: kotlin.collections.List<List1?>?,
    val total: Int?
  )

  /**
   * Media items keep a non-null mediaId, but likeCount is a String, not an Int.
   */
  data class List1(
    val mediaId: String,
    val mediaType: String?,
    val parentId: String?,
    val src: String?,
    val width: Int?,
    val height: Int?,
    val likeCount: String?,
    val position: Int?
  )

  data class UserInfo(
    val name: String?,
    val imagePath: String?,
    val id: String?,
    val verifiedBadge: Boolean?,
    val verifiedBadgeDescription: String?
  )

  data class TagDetail(
    val mainTags: kotlin.collections.List<MainTag?>?
  )

  /**
   * The non-null id, name and type are the only fields of a tag that code can use without a null
   * check.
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
    val updatedBy: String?
  )

  data class CategoryInfo(
    val enabled: Boolean?,
    val id: String?,
    val name: String?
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
    val votedRecord: VotedRecord?
  )

  data class Option(
    val optionId: String?,
    val text: String?,
    val order: Int?,
    val voteCount: Int?
  )

  /**
   * Present only for the poll vote matching userId and deviceId. optionId is a list, so one record
   * can hold several chosen options.
   */
  data class VotedRecord(
    val isAnonymous: Boolean?,
    val createdBy: String?,
    val pollId: String?,
    val optionId: kotlin.collections.List<String?>?,
    val id: String?,
    val userId: String?,
    val updatedAt: String?,
    val userInfo: UserInfo1?
  )

  data class UserInfo1(
    val name: String?,
    val isBlocked: Boolean?,
    val id: String?
  )

  data class File(
    val list: kotlin.collections.List<List2?>?,
    val total: Int?
  )

  /**
   * Attached files add parentType, uploadDate, createdBy and originalFilename to the media-style
   * fields of List1.
   */
  data class List2(
    val mediaId: String,
    val mediaType: String?,
    val parentId: String?,
    val parentType: String?,
    val position: Int?,
    val src: String?,
    val uploadDate: String?,
    val createdBy: String?,
    val originalFilename: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "86260970480b39cf1089ba3cc1cc0b12f28869c7cce7f56574044ccfb1cf5f1d"

    // Must match the operation name inside OPERATION_DOCUMENT, since name() returns it alongside
    // that text.
    const val OPERATION_NAME: String = "searchCommunityPostsQuery"

    // The query text fixes page size at 20, excludes deleted posts, and sorts by postDate in
    // descending order, so callers change only page and the filters. ${'$'} puts a literal dollar
    // sign before each variable name in the text.
    val OPERATION_DOCUMENT: String
      get() =
          "query searchCommunityPostsQuery(${'$'}userId: String, ${'$'}deviceId: String!, ${'$'}page: Int!, ${'$'}tagId: String, ${'$'}text: String, ${'$'}catId: String, ${'$'}type: String, ${'$'}pinFirst: Boolean) { searchCommunityPosts(page: ${'$'}page, size: 20, pinFirst: ${'$'}pinFirst, showDeleted: false, sort: \"desc\", sortBy: \"postDate\", tagId: ${'$'}tagId, text: ${'$'}text, catId: ${'$'}catId, type: ${'$'}type, readerUserId: ${'$'}userId) { total list { hasLiked(userIdCheckLiked: ${'$'}userId) shareMsg { title url remark } reactionType { payload { items { reactionTypeId name icon activate } } msg status } mainTag displayDateStr commentCount content reactionCount shareCount updatedAt updatedByUserInfo { id imagePath name } media { list { mediaId mediaType parentId src width height likeCount position } total } updatedBy pin isPinnedMannualListPost postDate postId title userId userInfo { name imagePath id verifiedBadge verifiedBadgeDescription } tagDetail { mainTags { active catId categoryInfo { enabled id name } createdAt createdBy description followedCount isCommunityTag id name pinPostLimit postCount shortDescription type updatedAt updatedBy } } pollId poll { maxVote acceptAnonymous updatedBy question canChangeVote endAt type createdAt pollStatus createdBy id startAt updatedAt totalVoteCount options { optionId text order voteCount } votedRecord(userIdCheckVoted: ${'$'}userId, deviceId: ${'$'}deviceId) { isAnonymous createdBy pollId optionId id userId updatedAt userInfo { name isBlocked id } } } file { list { mediaId mediaType parentId parentType position src uploadDate createdBy originalFilename } total } } } }"
  }
}
