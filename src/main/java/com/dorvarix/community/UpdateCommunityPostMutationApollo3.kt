/*
 * Describes the post-update GraphQL mutation and the nested shape of the post it returns. The
 * constructor values become variables. The four Optional ones default to Optional.Absent, so
 * callers can leave them out. The variables adapter writes them, the document string is sent, and
 * the response adapter fills Data down through Payload, Item and their nested types. Each nested
 * class lists the fields of one selection block of OPERATION_DOCUMENT in the same order, with the
 * twice-selected postId held once.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.UpdateCommunityPostMutation_ResponseAdapter
import com.dorvarix.community.adapter.UpdateCommunityPostMutation_VariablesAdapter
import com.dorvarix.community.selections.UpdateCommunityPostMutationSelections

/**
 * Apollo 3 form of this operation (the Apollo 2 form in UpdateCommunityPostMutation.kt stays out of the build).
 */
data class UpdateCommunityPostMutation(
  val postId: String,
  val userId: String,
  val content: Optional<String?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val token: String,
  val addedMedia: Optional<String?> = Optional.Absent,
  val deletedMediaIds: Optional<String?> = Optional.Absent,
) : Mutation<UpdateCommunityPostMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writing happens in the generated variables adapter. There, Optional.Absent is distinct from
    // Optional.Present(null): the latter carries an explicit null for a nullable argument such as
    // content or title.
    UpdateCommunityPostMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateCommunityPostMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named data, typed as the schema's Mutation, and attaches the generated
   * selection set so the runtime has a field tree that matches the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvarix.community.type.Mutation.type
  )
  .selections(UpdateCommunityPostMutationSelections.__root)
  .build()

  data class Data(
    val updateCommunityPost: UpdateCommunityPost?
  ) : Mutation.Data

  data class UpdateCommunityPost(
    val payload: Payload?,
    val status: String?,
    val msg: String?
  )

  /**
   * Both the list and its entries are nullable, so readers must handle a missing list as well as
   * null items inside it.
   */
  data class Payload(
    val items: kotlin.collections.List<Item?>?
  )

  /**
   * postId is the only non-null field. hasLiked comes from the field argument userIdCheckLiked,
   * which the document fills with the same userId variable that is sent to the update.
   */
  data class Item(
    val hasLiked: Boolean?,
    val postId: String,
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
    val title: String?,
    val userId: String?,
    val userInfo: UserInfo?,
    val tagDetail: TagDetail?
  )

  data class ShareMsg(
    val title: String?,
    val url: String?,
    val remark: String?
  )

  /**
   * Carries its own payload, msg and status envelope. Its list types are therefore Payload1 and
   * Item1, because Payload and Item already name the top-level classes in this scope.
   */
  data class ReactionType(
    val payload: Payload1?,
    val msg: String?,
    val status: String?
  )

  data class Payload1(
    val items: kotlin.collections.List<Item1?>?
  )

  data class Item1(
    val reactionTypeId: String?,
    val name: String?,
    val icon: String?,
    val activate: Boolean?
  )

  data class Media(
    val list: kotlin.collections.List<List?>?,
    val total: Int?
  )

  /**
   * Named after the media list field. Because it shadows Kotlin's List inside this class, every
   * list-typed property here spells out kotlin.collections.List. mediaId is its only non-null
   * field.
   */
  data class List(
    val mediaId: String,
    val mediaType: String?,
    val parentId: String?,
    val src: String?,
    val width: Int?,
    val height: Int?,
    val likeCount: String?,
    val position: Int?
  )

  data class UpdatedByUserInfo(
    val id: String?,
    val imagePath: String?,
    val name: String?
  )

  data class UserInfo(
    val name: String?,
    val imagePath: String?,
    val id: String?
  )

  data class TagDetail(
    val mainTags: kotlin.collections.List<MainTag?>?
  )

  /**
   * id, name and type are non-null, so a built tag entry always carries them; every other tag
   * field may be null.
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

  companion object {
    // Returned by id() as an opaque constant; nothing in this class computes it.
    const val OPERATION_ID: String = "e648fe5be50c2f78006fc61905f88af5ca6db7ab34fac3cd8d379aded5ec213d"

    // A getter over one literal, with \$ escapes so Kotlin leaves the GraphQL variables alone. The
    // seven declared variables match the constructor. content, title, addedMedia and
    // deletedMediaIds are nullable in GraphQL and Optional in Kotlin.
    val OPERATION_DOCUMENT: String
      get() = "mutation updateCommunityPost(\$postId: String!, \$userId: String!, \$content: String, \$title: String, \$token: String!, \$addedMedia: String, \$deletedMediaIds: String) { updateCommunityPost(postId: \$postId, token: \$token, userId: \$userId, content: \$content, title: \$title, addedMedia: \$addedMedia, deletedMediaIds: \$deletedMediaIds) { payload { items { hasLiked(userIdCheckLiked: \$userId) postId shareMsg { title url remark } reactionType { payload { items { reactionTypeId name icon activate } } msg status } mainTag displayDateStr commentCount content reactionCount shareCount updatedAt updatedByUserInfo { id imagePath name } media { list { mediaId mediaType parentId src width height likeCount position } total } updatedBy pin isPinnedMannualListPost postDate postId title userId userInfo { name imagePath id } tagDetail { mainTags { active catId categoryInfo { enabled id name } createdAt createdBy description followedCount isCommunityTag id name pinPostLimit postCount shortDescription type updatedAt updatedBy } } } } status msg } }"

    const val OPERATION_NAME: String = "updateCommunityPost"
  }
}
