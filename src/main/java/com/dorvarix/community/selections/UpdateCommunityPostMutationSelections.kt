/*
 * Describes, as a tree of Apollo compiled fields, the arguments and the exact response shape of
 * the updateCommunityPost mutation. The tree is built bottom-up. Each private list holds the
 * fields chosen on one nested object and is attached to its parent field through selections(),
 * ending at the public __root. __root binds seven mutation arguments to operation variables of the
 * same names, and one nested per-post field reuses the userId variable. Only __root is public, and
 * every other list exists to be nested under it.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dorvarix.community.type.Category
import com.dorvarix.community.type.CommunityAllReactionTypes
import com.dorvarix.community.type.CommunityPost
import com.dorvarix.community.type.GraphQLBoolean
import com.dorvarix.community.type.GraphQLID
import com.dorvarix.community.type.GraphQLInt
import com.dorvarix.community.type.GraphQLString
import com.dorvarix.community.type.MediaItems
import com.dorvarix.community.type.PostItem
import com.dorvarix.community.type.PostPayload
import com.dorvarix.community.type.ReactionPayload
import com.dorvarix.community.type.ReactionTypes
import com.dorvarix.community.type.SearchMedia
import com.dorvarix.community.type.ShareMsg
import com.dorvarix.community.type.Tag
import com.dorvarix.community.type.TagDetail
import com.dorvarix.community.type.UserInfo

object UpdateCommunityPostMutationSelections {
  /**
   * Leaf lists like this one sit above the lists that nest them because the object's property
   * initializers run in declaration order, so a parent must find its child already built when it
   * calls selections(). These are the share message fields, all nullable strings.
   */
  private val __shareMsg: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "remark",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields of one reaction type entry. The 1 suffix keeps this list apart from the per-post
   * __items further down, since both belong to a field called items.
   */
  private val __items1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reactionTypeId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "activate",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Payload under reactionType: a nullable list of ReactionTypes entries, each shaped by __items1.
   */
  private val __payload1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = ReactionTypes.type.list()
    ).selections(__items1).build()
  )

  /**
   * Wraps the reaction types in the same payload, msg and status envelope that updateCommunityPost
   * itself returns in __updateCommunityPost.
   */
  private val __reactionType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "payload",
      type = ReactionPayload.type
    ).selections(__payload1).build(),
    CompiledField.Builder(
      name = "msg",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Editor of the post. It has the same three fields as __userInfo in a different order, but it is
   * kept as its own list because each parent field gets its own selection list.
   */
  private val __updatedByUserInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "imagePath",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * One media entry. mediaId is declared non-null, and every other field may be null. likeCount is
   * typed as a string, while width, height and position are ints.
   */
  private val __list: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mediaId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mediaType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parentId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "likeCount",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Media block: the list of entries shaped by __list, plus a total count selected as a separate
   * field beside it.
   */
  private val __media: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "list",
      type = MediaItems.type.list()
    ).selections(__list).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type
    ).build()
  )

  private val __userInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imagePath",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build()
  )

  /**
   * Category attached to a tag, nested one level below __mainTags through its categoryInfo field.
   */
  private val __categoryInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Full tag record. Only id, name and type are declared non-null, so a tag whose other fields are
   * missing still fits this shape. categoryInfo is the only nested object here.
   */
  private val __mainTags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "catId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "categoryInfo",
      type = Category.type
    ).selections(__categoryInfo).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdBy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "followedCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "isCommunityTag",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pinPostLimit",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "postCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "shortDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updatedBy",
      type = GraphQLString.type
    ).build()
  )

  /**
   * tagDetail selects only mainTags, a nullable list of Tag records shaped by __mainTags.
   */
  private val __tagDetail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mainTags",
      type = Tag.type.list()
    ).selections(__mainTags).build()
  )

  /**
   * Per-post fields, the deepest hub of the tree: shareMsg, reactionType, updatedByUserInfo,
   * media, userInfo and tagDetail each nest a list declared above. hasLiked is the only field here
   * that takes an argument. Its userIdCheckLiked argument is fed from the same userId variable
   * that __root passes to the mutation, so the liked flag is resolved for that user without a
   * separate variable.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasLiked",
      type = GraphQLBoolean.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "userIdCheckLiked",
        value = CompiledVariable("userId")
      ).build()
    )).build(),
    CompiledField.Builder(
      name = "postId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shareMsg",
      type = ShareMsg.type
    ).selections(__shareMsg).build(),
    CompiledField.Builder(
      name = "reactionType",
      type = CommunityAllReactionTypes.type
    ).selections(__reactionType).build(),
    CompiledField.Builder(
      name = "mainTag",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayDateStr",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "commentCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reactionCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "shareCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updatedByUserInfo",
      type = UserInfo.type
    ).selections(__updatedByUserInfo).build(),
    CompiledField.Builder(
      name = "media",
      type = SearchMedia.type
    ).selections(__media).build(),
    CompiledField.Builder(
      name = "updatedBy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pin",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isPinnedMannualListPost",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "postDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "postId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userInfo",
      type = UserInfo.type
    ).selections(__userInfo).build(),
    CompiledField.Builder(
      name = "tagDetail",
      type = TagDetail.type
    ).selections(__tagDetail).build()
  )

  /**
   * Mutation payload: a nullable list of PostItem entries, each shaped by __items.
   */
  private val __payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = PostItem.type.list()
    ).selections(__items).build()
  )

  /**
   * Response envelope of the mutation: the payload plus status and msg strings, all nullable.
   */
  private val __updateCommunityPost: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "payload",
      type = PostPayload.type
    ).selections(__payload).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "msg",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Sole public entry: the updateCommunityPost field of type CommunityPost. Each of its seven
   * arguments is a CompiledVariable with the same name as the argument, so the values come from
   * the operation's variables at execution rather than being fixed here. For example,
   * deletedMediaIds is read from the deletedMediaIds variable. Its selections are the envelope in
   * __updateCommunityPost.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateCommunityPost",
      type = CommunityPost.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "addedMedia",
        value = CompiledVariable("addedMedia")
      ).build(),
      CompiledArgument.Builder(
        name = "content",
        value = CompiledVariable("content")
      ).build(),
      CompiledArgument.Builder(
        name = "deletedMediaIds",
        value = CompiledVariable("deletedMediaIds")
      ).build(),
      CompiledArgument.Builder(
        name = "postId",
        value = CompiledVariable("postId")
      ).build(),
      CompiledArgument.Builder(
        name = "title",
        value = CompiledVariable("title")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build(),
      CompiledArgument.Builder(
        name = "userId",
        value = CompiledVariable("userId")
      ).build()
    )).selections(__updateCommunityPost).build()
  )
}
