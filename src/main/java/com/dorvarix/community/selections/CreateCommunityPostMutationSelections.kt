/*
 * Describes, as Apollo compiled selections, which fields the createCommunityPost mutation asks for
 * and how they nest, from the root field down to each scalar of the created post. Each private
 * list is one selection set, and a parent field points at its child list through selections(), so
 * the lists form a tree whose only public entry is __root. The lists are immutable values built
 * once, when the object is first used. They must be declared child-first, because Kotlin
 * initializes object properties from top to bottom and a parent that refers to a list declared
 * below it would see that list before it is set. Argument values are CompiledVariable names, which
 * are resolved against the operation's variables when the selections are used.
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
import com.dorvarix.community.type.CommunityPoll
import com.dorvarix.community.type.CommunityPost
import com.dorvarix.community.type.CommunityVote
import com.dorvarix.community.type.GraphQLBoolean
import com.dorvarix.community.type.GraphQLID
import com.dorvarix.community.type.GraphQLInt
import com.dorvarix.community.type.GraphQLString
import com.dorvarix.community.type.MediaItems
import com.dorvarix.community.type.PollOption
import com.dorvarix.community.type.PostItem
import com.dorvarix.community.type.PostPayload
import com.dorvarix.community.type.ReactionPayload
import com.dorvarix.community.type.ReactionTypes
import com.dorvarix.community.type.SearchMedia
import com.dorvarix.community.type.ShareMsg
import com.dorvarix.community.type.Tag
import com.dorvarix.community.type.TagDetail
import com.dorvarix.community.type.UserInfo

object CreateCommunityPostMutationSelections {
  /**
   * Leaf selection set for shareMsg: three nullable strings with no nested objects, so nothing
   * needs to be declared before it.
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
   * Fields of each ReactionTypes entry. The suffix 1 keeps this list apart from __items, the
   * post-item set further down, because both come from fields named items.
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
   * Wraps __items1 in a field whose type is made a list by list(). The payload therefore carries
   * zero or more reaction types rather than a single object.
   */
  private val __payload1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = ReactionTypes.type.list()
    ).selections(__items1).build()
  )

  /**
   * Selection for a post's reactionType field. It holds the reaction payload plus msg and status
   * strings, the same three-field shape that __createCommunityPost uses for the whole mutation
   * result.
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
   * Author fields for updatedByUserInfo. __userInfo adds isBlocked, and __userInfo1 has the same
   * three fields in another order, so each UserInfo use keeps its own list.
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
   * Fields of one media entry. mediaId is the only non-null field here, so any entry in the
   * response must carry it. width, height and position are nullable ints, while likeCount is typed
   * as a string.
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
   * Media block of a post: the entries under list, plus total as a separate field that this
   * selection does not derive from the length of list.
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

  /**
   * Fields of each poll option, nested under poll.options; order and voteCount are nullable ints.
   */
  private val __options: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "optionId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "voteCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Voter details under votedRecord.userInfo. The isBlocked field is what keeps this list separate
   * from the other two UserInfo selections.
   */
  private val __userInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isBlocked",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build()
  )

  /**
   * Vote record fields. optionId is a list of strings, so one record can hold several chosen
   * options; for example, a vote for two options gives a list of two ids.
   */
  private val __votedRecord: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isAnonymous",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "createdBy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pollId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "optionId",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userInfo",
      type = UserInfo.type
    ).selections(__userInfo).build()
  )

  /**
   * Poll fields of a post. Its last field, votedRecord, is the only nested field in this file that
   * takes arguments. deviceId is read from the variable named device, and userIdCheckVoted from
   * userId, the same variable the root field passes as userId. The vote record returned therefore
   * depends on the variables the mutation is run with.
   */
  private val __poll: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acceptAnonymous",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "updatedBy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "question",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "canChangeVote",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "endAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pollStatus",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdBy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "startAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "totalVoteCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "options",
      type = PollOption.type.list()
    ).selections(__options).build(),
    CompiledField.Builder(
      name = "votedRecord",
      type = CommunityVote.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "deviceId",
        value = CompiledVariable("device")
      ).build(),
      CompiledArgument.Builder(
        name = "userIdCheckVoted",
        value = CompiledVariable("userId")
      ).build()
    )).selections(__votedRecord).build()
  )

  /**
   * Poster fields for the item's own userInfo: name, imagePath and id, all nullable.
   */
  private val __userInfo1: List<CompiledSelection> = listOf(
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
   * Category of a tag, nested under mainTags.categoryInfo.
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
   * Fields of each main tag. id, name and type are non-null, so every tag in the response must
   * carry all three. The remaining fields, including the categoryInfo object, may be null.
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
   * tagDetail selects only the list of main tags, each one shaped by __mainTags.
   */
  private val __tagDetail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mainTags",
      type = Tag.type.list()
    ).selections(__mainTags).build()
  )

  /**
   * Fields of one created post item. Every nested object field here points at a list declared
   * above it. postId is non-null, and the plain mainTag string is a separate field from the tag
   * objects under tagDetail.mainTags.
   */
  private val __items: List<CompiledSelection> = listOf(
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
      name = "pollId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "poll",
      type = CommunityPoll.type
    ).selections(__poll).build(),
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
    ).selections(__userInfo1).build(),
    CompiledField.Builder(
      name = "tagDetail",
      type = TagDetail.type
    ).selections(__tagDetail).build()
  )

  /**
   * Mutation payload holding a list of post items, so one result can carry zero or more posts.
   */
  private val __payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = PostItem.type.list()
    ).selections(__items).build()
  )

  /**
   * Result of createCommunityPost: the payload with the post items, plus msg and status strings.
   */
  private val __createCommunityPost: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "payload",
      type = PostPayload.type
    ).selections(__payload).build(),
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
   * Public root of the tree and the only non-private member. createCommunityPost takes seven
   * arguments, each bound to the operation variable of the same name. The userId variable is also
   * read by poll.votedRecord, so one value feeds both fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createCommunityPost",
      type = CommunityPost.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "content",
        value = CompiledVariable("content")
      ).build(),
      CompiledArgument.Builder(
        name = "mainTags",
        value = CompiledVariable("mainTags")
      ).build(),
      CompiledArgument.Builder(
        name = "media",
        value = CompiledVariable("media")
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
      ).build(),
      CompiledArgument.Builder(
        name = "userName",
        value = CompiledVariable("userName")
      ).build()
    )).selections(__createCommunityPost).build()
  )
}
