/*
 * Defines an Apollo GraphQL mutation that creates a community post and describes the post data the
 * server sends back. The constructor values are the mutation's variables, and the variables
 * adapter writes them out as JSON. The response adapter reads the reply into the nested Data
 * classes, which mirror the selection set in OPERATION_DOCUMENT field for field. rootField gives
 * Apollo the same selection in compiled form, so the document, the selections object, the adapters
 * and these classes must all change together.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.CreateCommunityPostMutation_ResponseAdapter
import com.dorvarix.community.adapter.CreateCommunityPostMutation_VariablesAdapter
import com.dorvarix.community.selections.CreateCommunityPostMutationSelections
import java.io.IOException

/**
 * title and media are the only variables the document declares as nullable, so they are Optional
 * and default to Absent; all other variables are declared non-null with "!". mainTags is declared
 * as [String]!, so the list itself is required but its elements may be null, which matches
 * List<String?>. device is never passed to createCommunityPost; it is used only as the deviceId
 * argument of votedRecord.
 */
data class CreateCommunityPostMutation(
        val title: Optional<String?> = Optional.Absent,
        val content: String,
        val token: String,
        val userId: String,
        val userName: String,
        val mainTags: kotlin.collections.List<String?>,
        val media: Optional<String?> = Optional.Absent,
        val device: String,
) : Mutation<CreateCommunityPostMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The variable names the adapter writes must match the $-names in OPERATION_DOCUMENT, or
        // the server rejects the request.
        CreateCommunityPostMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so it reads Data from a JSON object; every response is parsed
     * through this path.
     */
    override fun adapter(): Adapter<Data> = CreateCommunityPostMutation_ResponseAdapter.Data.obj()

    /**
     * The root is named "data" and typed as the schema's Mutation type, and its selections come
     * from the generated selections object rather than from the document string.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.dorvarix.community.type.Mutation.type
    )
            .selections(CreateCommunityPostMutationSelections.__root)
            .build()

    /**
     * createCommunityPost is nullable, so a response with a null field still parses, and callers
     * must check it before reading payload.
     */
    data class Data(
            val createCommunityPost: CreateCommunityPost?
    ) : Mutation.Data

    /**
     * The same payload/msg/status shape appears again in ReactionType.
     */
    data class CreateCommunityPost(
            val payload: Payload?,
            val msg: String?,
            val status: String?
    )

    /**
     * Both the list and its elements are nullable, so callers have to handle a null list, an empty
     * list and null entries.
     */
    data class Payload(
            val items: kotlin.collections.List<Item?>?
    )

    /**
     * postId is the only non-null field of an item. The document selects postId twice, once first
     * and once after postDate, but both selections map to this one property.
     */
    data class Item(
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
            val pollId: String?,
            val poll: Poll?,
            val updatedBy: String?,
            val pin: Boolean?,
            val isPinnedMannualListPost: Boolean?,
            val postDate: String?,
            val title: String?,
            val userId: String?,
            val userInfo: UserInfo1?,
            val tagDetail: TagDetail?
    )

    data class ShareMsg(
            val title: String?,
            val url: String?,
            val remark: String?
    )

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

    data class UpdatedByUserInfo(
            val id: String?,
            val imagePath: String?,
            val name: String?
    )

    data class Media(
            val list: kotlin.collections.List<List?>?,
            val total: Int?
    )

    /**
     * Naming this class List hides kotlin.collections.List inside CreateCommunityPostMutation, so
     * every Kotlin list in the file is written with its full name.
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

    data class Poll(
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
     * The document selects this field with userIdCheckVoted set from $userId and deviceId set from
     * $device. Its value therefore depends on which user and device sent the mutation.
     */
    data class VotedRecord(
            val isAnonymous: Boolean?,
            val createdBy: String?,
            val pollId: String?,
            val optionId: kotlin.collections.List<String?>?,
            val id: String?,
            val userId: String?,
            val updatedAt: String?,
            val userInfo: UserInfo?
    )

    /**
     * UserInfo and UserInfo1 come from two different userInfo selections. The one under
     * votedRecord includes isBlocked, and the one on the post item includes imagePath.
     */
    data class UserInfo(
            val name: String?,
            val isBlocked: Boolean?,
            val id: String?
    )

    data class UserInfo1(
            val name: String?,
            val imagePath: String?,
            val id: String?
    )

    data class TagDetail(
            val mainTags: kotlin.collections.List<MainTag?>?
    )

    /**
     * Only id, name and type are non-null here, so a response that lacks any of these fails to
     * parse.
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
        // id() returns this value as the operation's identifier.
        const val OPERATION_ID: String = "95fe9583f0d8dcc74d13676abbde75e177c4f07f15085a7af5a457fd2e0b498e"

        // Exposed through a getter rather than as a compile-time constant.
        val OPERATION_DOCUMENT: String
            get() = "mutation createCommunityPost(\$title: String, \$content: String!, \$token: String!, \$userId: String!, \$userName: String!, \$mainTags: [String]!, \$media: String, \$device: String!) { createCommunityPost(title: \$title, content: \$content, token: \$token, userId: \$userId, userName: \$userName, mainTags: \$mainTags, media: \$media) { payload { items { postId shareMsg { title url remark } reactionType { payload { items { reactionTypeId name icon activate } } msg status } mainTag displayDateStr commentCount content reactionCount shareCount updatedAt updatedByUserInfo { id imagePath name } media { list { mediaId mediaType parentId src width height likeCount position } total } pollId poll { acceptAnonymous updatedBy question canChangeVote endAt type createdAt pollStatus createdBy id startAt updatedAt totalVoteCount options { optionId text order voteCount } votedRecord(userIdCheckVoted: \$userId, deviceId: \$device) { isAnonymous createdBy pollId optionId id userId updatedAt userInfo { name isBlocked id } } } updatedBy pin isPinnedMannualListPost postDate postId title userId userInfo { name imagePath id } tagDetail { mainTags { active catId categoryInfo { enabled id name } createdAt createdBy description followedCount isCommunityTag id name pinPostLimit postCount shortDescription type updatedAt updatedBy } } } } msg status } }"

        // This value must match the operation name written after "mutation" in OPERATION_DOCUMENT.
        const val OPERATION_NAME: String = "createCommunityPost"
    }
}
