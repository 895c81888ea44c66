/*
 * Defines a GraphQL query that fetches one page of the community posts for a given user, with each
 * post's media, poll, reactions, tags, attachments and author profile nested inside. The
 * constructor properties are the operation's variables. Apollo's runtime writes them through
 * serializeVariables, sends the document or its id, and decodes the JSON reply with the response
 * adapter into the nested Data classes. rootField gives the same selection tree against the
 * schema's Query type, so the normalized cache can read and write this shape. The companion object
 * supplies the fixed id, document text and name returned by the three accessors.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.SearchCommunityPostsByUserIdQuery_ResponseAdapter
import com.dorvarix.community.adapter.SearchCommunityPostsByUserIdQuery_VariablesAdapter
import com.dorvarix.community.selections.SearchCommunityPostsByUserIdQuerySelections

/**
 * Each property fills the same-named $variable in OPERATION_DOCUMENT. Under Apollo's Optional
 * convention, readerUserId left as Optional.Absent is omitted from the request, while
 * Optional.Present(null) sends an explicit null. The document uses readerUserId twice: as a search
 * argument and as userIdCheckVoted on votedRecord. deviceId is used only on votedRecord.
 */
data class SearchCommunityPostsByUserIdQuery(
  val page: Int,
  val userId: String,
  val showDeleted: Boolean,
  val sortBy: String,
  val deviceId: String,
  val readerUserId: Optional<String?> = Optional.Absent,
) : Query<SearchCommunityPostsByUserIdQuery.Data> {
  /**
   * OPERATION_ID is an opaque hash of the document. It lets the request name the operation by id
   * instead of sending the full text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes this instance's properties as the variables object, and
   * customScalarAdapters is passed through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchCommunityPostsByUserIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object, the reply's data object.
   */
  override fun adapter(): Adapter<Data> = SearchCommunityPostsByUserIdQuery_ResponseAdapter.Data.obj()

  /**
   * The root is a field named "data" typed as the schema's Query, and its children are the __root
   * selections. The cache walks responses with this tree instead of parsing the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = com.dorvarix.community.type.Query.type
  ).selections(SearchCommunityPostsByUserIdQuerySelections.__root).build()

  /**
   * The search field is nullable, so callers must check it for null before reading total or list.
   */
  data class Data(
    val searchCommunityPostsByUserId: SearchCommunityPostsByUserId?,
  ) : Query.Data

  /**
   * The document fixes size to 20, so list holds at most 20 posts per request, and the page
   * variable picks which slice is returned. Both the list and its entries may be null.
   */
  public data class SearchCommunityPostsByUserId(
    val total: Int?,
    val list: kotlin.collections.List<List?>?,
  )

  /**
   * Inside this class the name List is taken by this post type, which is why other fields spell
   * out kotlin.collections.List. postId is the only non-null field here.
   */
  public data class List(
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
    val pollId: String?,
    val poll: Poll?,
    val postStatus: String?,
    val previousSpamCheck: Boolean?,
    val reactionCount: Int?,
    val reactionType: ReactionType?,
    val shareCount: Int?,
    val shareMsg: ShareMsg?,
    val tagDetail: TagDetail?,
    val file: File?,
    val title: String?,
    val updatedAt: String?,
    val updatedBy: String?,
    val userId: String?,
    val userInfo: UserInfo1?,
  )

  public data class Media(
    val total: Int?,
    val list: kotlin.collections.List<List1?>?,
  )

  /**
   * mediaId is the only non-null field, and likeCount is a String even though reactionCount is an
   * Int.
   */
  public data class List1(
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

  public data class Poll(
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

  public data class Option(
    val optionId: String?,
    val text: String?,
    val order: Int?,
    val voteCount: Int?,
  )

  /**
   * This object is selected with userIdCheckVoted and deviceId arguments, so what comes back
   * depends on those variables and not on the post alone. optionId is a list, so one record may
   * carry several options.
   */
  public data class VotedRecord(
    val isAnonymous: Boolean?,
    val createdBy: String?,
    val pollId: String?,
    val optionId: kotlin.collections.List<String?>?,
    val id: String?,
    val userId: String?,
    val updatedAt: String?,
    val userInfo: UserInfo?,
  )

  public data class UserInfo(
    val name: String?,
    val isBlocked: Boolean?,
    val id: String?,
  )

  public data class ReactionType(
    val payload: Payload?,
  )

  public data class Payload(
    val items: kotlin.collections.List<Item?>?,
  )

  public data class Item(
    val activate: Boolean?,
    val icon: String?,
    val name: String?,
    val reactionTypeId: String?,
  )

  public data class ShareMsg(
    val remark: String?,
    val url: String?,
    val title: String?,
  )

  public data class TagDetail(
    val mainTags: kotlin.collections.List<MainTag?>?,
  )

  /**
   * id, name and type are declared non-null, unlike the rest of this type and unlike
   * CategoryInfo's id and name.
   */
  public data class MainTag(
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

  public data class CategoryInfo(
    val enabled: Boolean?,
    val id: String?,
    val name: String?,
  )

  public data class File(
    val list: kotlin.collections.List<List2?>?,
    val total: Int?,
  )

  /**
   * This type mirrors List1 for the file selection but carries originalFilename and no size,
   * deletion or reaction fields. mediaId is again the only non-null field.
   */
  public data class List2(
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
   * The suffix 1 separates this author profile from the voter UserInfo under votedRecord, which
   * selects only name, isBlocked and id.
   */
  public data class UserInfo1(
    val verifiedBadge: Boolean?,
    val verifiedBadgeDescription: String?,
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
  )

  public data class Badges(
    val total: Int?,
    val list: kotlin.collections.List<List3?>?,
  )

  public data class List3(
    val assignedAt: String?,
    val assignedBy: String?,
    val wear: Boolean?,
    val userId: String?,
    val badgeId: String?,
    val badgeDetail: BadgeDetail?,
  )

  public data class BadgeDetail(
    val active: Boolean?,
    val badgeImgInfo: BadgeImgInfo?,
    val description: String?,
    val id: String?,
    val name: String?,
    val postCount: Int?,
    val tagId: String?,
  )

  public data class BadgeImgInfo(
    val height: Int?,
    val imageURL: String?,
    val width: Int?,
  )

  /**
   * Same fields as ShareMsg, in the order the document selects them under userInfo.
   */
  public data class ShareMsg1(
    val remark: String?,
    val title: String?,
    val url: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "ca0f932f40a9bb9f8ae681136fdf15b0da128be8186369f8abe9899996518894"

    // Each \$ stops Kotlin string templating, so the text keeps literal $page, $userId and the
    // other variable names the server expects. The field order here matches the property order of
    // the nested classes above.
    val OPERATION_DOCUMENT: String = "query searchCommunityPostsByUserIdQuery(\$page: Int!, \$userId: String!, \$showDeleted: Boolean!, \$sortBy: String!, \$deviceId: String!, \$readerUserId: String) { searchCommunityPostsByUserId(page: \$page, size: 20, userId: \$userId, showDeleted: \$showDeleted, sortBy: \$sortBy, readerUserId: \$readerUserId) { total list { hasLiked commentCount content displayDateStr mainTag media { total list { createdBy deleted likeCount height mediaType mediaId parentId parentType position reactionCount src uploadDate width } } pin isPinnedMannualListPost postDate postId pollId poll { maxVote acceptAnonymous updatedBy question canChangeVote endAt type createdAt pollStatus createdBy id startAt updatedAt totalVoteCount options { optionId text order voteCount } votedRecord(userIdCheckVoted: \$readerUserId, deviceId: \$deviceId) { isAnonymous createdBy pollId optionId id userId updatedAt userInfo { name isBlocked id } } } postStatus previousSpamCheck reactionCount reactionType { payload { items { activate icon name reactionTypeId } } } shareCount shareMsg { remark url title } tagDetail { mainTags { active catId categoryInfo { enabled id name } createdAt description followedCount id isCommunityTag name pinPostLimit postCount shortDescription type } } file { list { mediaId mediaType parentId parentType position src uploadDate createdBy originalFilename } total } title updatedAt updatedBy userId userInfo { verifiedBadge verifiedBadgeDescription nofLikedTags nofFollowers shareMsg { remark title url } name isBlocked imagePath id communityDescription communityBanner badges { total list { assignedAt assignedBy wear userId badgeId badgeDetail { active badgeImgInfo { height imageURL width } description id name postCount tagId } } } } } } }"

    const val OPERATION_NAME: String = "searchCommunityPostsByUserIdQuery"
  }
}
