/*
 * Describes one GraphQL query that searches community posts by a synonym and holds the data
 * classes its response is read into. The constructor properties are the query's variables. The
 * client writes them through serializeVariables and sends the id, document and name from the
 * companion object. It reads the reply through adapter() into the nested Data tree, and
 * rootField() gives the same selection tree for walking the response. The text of
 * OPERATION_DOCUMENT, the selections and the data classes have to match field for field.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.SearchCommunityPostBySynonymQuery_ResponseAdapter
import com.dorvarix.community.adapter.SearchCommunityPostBySynonymQuery_VariablesAdapter
import com.dorvarix.community.selections.SearchCommunityPostBySynonymQuerySelections

/**
 * The document declares device and synonym as non-null (String!), and userId and page as nullable,
 * so only those two default to Optional.Absent. Here userId feeds both hasLiked and votedRecord,
 * and device is passed only as deviceId to votedRecord.
 */
data class SearchCommunityPostBySynonymQuery(
  val userId: Optional<String?> = Optional.Absent,
  val device: String,
  val synonym: String,
  val page: Optional<Int?> = Optional.Absent,
): Query<SearchCommunityPostBySynonymQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this instance to the variables adapter, which writes userId, device, synonym and page,
   * passing the custom scalar adapters through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchCommunityPostBySynonymQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-by-field Data adapter so that the root of the reply is read as one JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = SearchCommunityPostBySynonymQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named "data" of the schema's Query type, with the
   * selections taken from the __root of the matching selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.dorvarix.community.type.Query.type
    ).selections(SearchCommunityPostBySynonymQuerySelections.__root)
  .build()

  data class Data(
    val searchCommunityPostsBySynonym: SearchCommunityPostsBySynonym?,
  ): Query.Data

  /**
   * The document always asks for size 10, so one reply holds at most ten entries in list. Also,
   * page only picks which slice comes back.
   */
  data class SearchCommunityPostsBySynonym(
    val total: Int?,
    val list: kotlin.collections.List<List?>?,
  )

  /**
   * postId is the only non-null field, so a post with a null postId cannot be read into this
   * class. hasLiked is computed for the userId variable.
   */
  data class List(
    val hasLiked: Boolean?,
    val reactionType: ReactionType?,
    val mainTag: String?,
    val displayDateStr: String?,
    val commentCount: Int?,
    val content: String?,
    val reactionCount: Int?,
    val shareCount: Int?,
    val shareMsg: ShareMsg?,
    val pin: Boolean?,
    val isPinnedMannualListPost: Boolean?,
    val postDate: String?,
    val postId: String,
    val title: String?,
    val userId: String?,
    val userInfo: UserInfo?,
    val tagDetail: TagDetail?,
    val media: Media?,
    val pollId: String?,
    val poll: Poll?,
    val file: File?,
  )

  /**
   * Reactions are reached through payload and then items, and any link in that chain may be null.
   */
  data class ReactionType(
    val payload: Payload?,
  )

  data class ShareMsg(
    val remark: String?,
    val url: String?,
    val title: String?,
  )

  data class UserInfo(
    val name: String?,
    val imagePath: String?,
    val id: String?,
    val verifiedBadge: Boolean?,
    val verifiedBadgeDescription: String?,
  )

  data class TagDetail(
    val mainTags: kotlin.collections.List<MainTag?>?,
  )

  /**
   * Entries here use List1, which carries width, height, likeCount and reactionCount. File entries
   * use List2, which carries originalFilename instead.
   */
  data class Media(
    val total: Int?,
    val list: kotlin.collections.List<List1?>?,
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

  data class File(
    val list: kotlin.collections.List<List2?>?,
    val total: Int?,
  )

  data class Payload(
    val items: kotlin.collections.List<Item?>?,
  )

  /**
   * id, name and type are non-null, unlike every other field of this class.
   */
  data class MainTag(
    val active: Boolean?,
    val catId: String?,
    val categoryInfo: CategoryInfo?,
    val description: String?,
    val followedCount: Int?,
    val id: String,
    val name: String,
    val pinPostLimit: Int?,
    val postCount: Int?,
    val shortDescription: String?,
    val type: String,
  )

  data class List1(
    val mediaId: String,
    val mediaType: String?,
    val parentId: String?,
    val parentType: String?,
    val position: Int?,
    val src: String?,
    val width: Int?,
    val height: Int?,
    val uploadDate: String?,
    val createdBy: String?,
    val deleted: Boolean?,
    val likeCount: String?,
    val reactionCount: Int?,
  )

  data class Option(
    val optionId: String?,
    val text: String?,
    val order: Int?,
    val voteCount: Int?,
  )

  data class CategoryInfo(
    val enabled: Boolean?,
    val id: String?,
    val name: String?,
  )

  data class List2(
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

  /**
   * Holds the vote that the server finds for the given userId and device. optionId is a list, so
   * one record can name several options.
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

  data class Item(
    val reactionTypeId: String?,
    val name: String?,
    val icon: String?,
    val activate: Boolean?,
  )

  /**
   * Has its own shape, with isBlocked and no image or badge fields, so it is kept apart from
   * UserInfo.
   */
  data class UserInfo1(
    val name: String?,
    val isBlocked: Boolean?,
    val id: String?,
  )

  companion object {
    // Returned by id() as a fixed identifier for this operation.
    const val OPERATION_ID: String =
        "acf7f608cf9d2d5acfea5d1cdaf8ae2f225ef49848133e6b140563b8592b038b"

    // ${'$'} puts a literal dollar sign in the text, since a bare $ would start a Kotlin string
    // template. Any field added or removed here has to be matched in the data classes and
    // adapters.
    val OPERATION_DOCUMENT: String
      get() = "query SearchCommunityPostBySynonym(${'$'}userId: String, ${'$'}device: String!, ${'$'}synonym: String!, ${'$'}page: Int) { searchCommunityPostsBySynonym(synonym: ${'$'}synonym, page: ${'$'}page, size: 10) { total list { hasLiked(userIdCheckLiked: ${'$'}userId) reactionType { payload { items { reactionTypeId name icon activate } } } mainTag displayDateStr commentCount content reactionCount shareCount shareMsg { remark url title } pin isPinnedMannualListPost postDate postId title userId userInfo { name imagePath id verifiedBadge verifiedBadgeDescription } tagDetail { mainTags { active catId categoryInfo { enabled id name } description followedCount id name pinPostLimit postCount shortDescription type } } media { total list { mediaId mediaType parentId parentType position src width height uploadDate createdBy deleted likeCount reactionCount } } pollId poll { maxVote acceptAnonymous updatedBy question canChangeVote endAt type createdAt pollStatus createdBy id startAt updatedAt totalVoteCount options { optionId text order voteCount } votedRecord(userIdCheckVoted: ${'$'}userId, deviceId: ${'$'}device) { isAnonymous createdBy pollId optionId id userId updatedAt userInfo { name isBlocked id } } } file { list { mediaId mediaType parentId parentType position src uploadDate createdBy originalFilename } total } } } }"

    // Equals the operation name written after "query" in the document text.
    const val OPERATION_NAME: String = "SearchCommunityPostBySynonym"
  }
}
