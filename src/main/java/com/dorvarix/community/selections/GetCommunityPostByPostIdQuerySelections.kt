/*
 * Describes, as a tree of compiled field selections, everything the single-post query asks for:
 * one root field keyed by the postId variable, whose post item nests reactions, share text,
 * author, tags, media, a poll with its options and the caller's vote, and attached files. Each
 * private list is the selection set of one object-typed field and is handed to the selections()
 * call of its parent field, so the tree is assembled bottom-up and the public __root is the only
 * entry point into it. Kotlin runs an object's property initializers in declaration order, so
 * every child list must stay declared above the field that nests it. Arguments built from
 * CompiledVariable take their values from the operation's variables when it runs: postId at the
 * root, userId for hasLiked and votedRecord, and device for votedRecord.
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
import com.dorvarix.community.type.CommunityVote
import com.dorvarix.community.type.MediaItems
import com.dorvarix.community.type.PollOption
import com.dorvarix.community.type.PostItem
import com.dorvarix.community.type.ReactionPayload
import com.dorvarix.community.type.ReactionTypes
import com.dorvarix.community.type.SearchMedia
import com.dorvarix.community.type.ShareMsg
import com.dorvarix.community.type.Tag
import com.dorvarix.community.type.TagDetail
import com.dorvarix.community.type.UserInfo

/**
 * Holds no mutable state: every list is a val built once, when the object is first accessed, and
 * never reassigned afterwards.
 */
object GetCommunityPostByPostIdQuerySelections {
  /**
   * Leaf scalars of one reaction type; none has a nested selection, so this list ends the
   * reactionType branch of the tree.
   */
  private val __items = listOf(
    CompiledField.Builder(
      name = "activate",
      type = com.dorvarix.community.type.GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reactionTypeId",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build()
  )

  /**
   * ReactionTypes.type.list() makes items a list of reaction types, and neither the list nor its
   * elements carry notNull, so either may be absent.
   */
  private val __payload = listOf(
    CompiledField.Builder(
      name = "items",
      type = ReactionTypes.type.list()
    ).selections(__items).build()
  )

  /**
   * Adds one more object level, giving the path reactionType, payload, items from the post down to
   * each reaction type.
   */
  private val __reactionType = listOf(
    CompiledField.Builder(
      name = "payload",
      type = ReactionPayload.type
    ).selections(__payload).build()
  )

  /**
   * Share text for the post; the separate share-message query further on requests the same three
   * scalars, in a different order.
   */
  private val __shareMsg = listOf(
    CompiledField.Builder(
      name = "remark",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build()
  )

  /**
   * Author fields for the post itself; __userInfo1 further down selects the same UserInfo type
   * with only three of these six fields, which is why the two lists need distinct names.
   */
  private val __userInfo = listOf(
    CompiledField.Builder(
      name = "name",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isBlocked",
      type = com.dorvarix.community.type.GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "imagePath",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = com.dorvarix.community.type.GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "verifiedBadge",
      type = com.dorvarix.community.type.GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "verifiedBadgeDescription",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build()
  )

  /**
   * Nested under each main tag, this makes tagDetail, mainTags, categoryInfo three object levels
   * deep.
   */
  private val __categoryInfo = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = com.dorvarix.community.type.GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = com.dorvarix.community.type.GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build()
  )

  /**
   * Per-tag fields. Only id, name and type are wrapped in notNull, so those three are declared
   * present for every tag, while every other field here, including the nested categoryInfo, may be
   * null.
   */
  private val __mainTags = listOf(
    CompiledField.Builder(
      name = "active",
      type = com.dorvarix.community.type.GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "catId",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "categoryInfo",
      type = Category.type
    ).selections(__categoryInfo).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdBy",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "followedCount",
      type = com.dorvarix.community.type.GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "isCommunityTag",
      type = com.dorvarix.community.type.GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = com.dorvarix.community.type.GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = com.dorvarix.community.type.GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pinPostLimit",
      type = com.dorvarix.community.type.GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "postCount",
      type = com.dorvarix.community.type.GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "shortDescription",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = com.dorvarix.community.type.GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updatedBy",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build()
  )

  /**
   * Tag.type.list() makes mainTags a nullable list of tags; with two tags the response holds two
   * objects, and each is read with the same __mainTags selection.
   */
  private val __tagDetail = listOf(
    CompiledField.Builder(
      name = "mainTags",
      type = Tag.type.list()
    ).selections(__mainTags).build()
  )

  /**
   * Media items of the post body. mediaId is the only non-null field in this list, and likeCount
   * is typed as a string rather than an int, so any count arrives as text.
   */
  private val __list = listOf(
    CompiledField.Builder(
      name = "mediaId",
      type = com.dorvarix.community.type.GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mediaType",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parentId",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "src",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = com.dorvarix.community.type.GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = com.dorvarix.community.type.GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "likeCount",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = com.dorvarix.community.type.GraphQLInt.type
    ).build()
  )

  /**
   * list and total are sibling fields: total is its own nullable int, so nothing in this selection
   * ties it to the length of list.
   */
  private val __media = listOf(
    CompiledField.Builder(
      name = "list",
      type = MediaItems.type.list()
    ).selections(__list).build(),
    CompiledField.Builder(
      name = "total",
      type = com.dorvarix.community.type.GraphQLInt.type
    ).build()
  )

  /**
   * Each poll option carries its own order and voteCount as plain scalars alongside its id and
   * text.
   */
  private val __options = listOf(
    CompiledField.Builder(
      name = "optionId",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "order",
      type = com.dorvarix.community.type.GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "voteCount",
      type = com.dorvarix.community.type.GraphQLInt.type
    ).build()
  )

  /**
   * Reduced voter profile nested in votedRecord: only name, isBlocked and id, unlike the fuller
   * author selection __userInfo.
   */
  private val __userInfo1 = listOf(
    CompiledField.Builder(
      name = "name",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isBlocked",
      type = com.dorvarix.community.type.GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = com.dorvarix.community.type.GraphQLID.type
    ).build()
  )

  /**
   * The vote record for the caller. optionId is a list of strings rather than a single value, so
   * one record can name several options; userInfo uses the reduced __userInfo1 selection.
   */
  private val __votedRecord = listOf(
    CompiledField.Builder(
      name = "isAnonymous",
      type = com.dorvarix.community.type.GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "createdBy",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pollId",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "optionId",
      type = com.dorvarix.community.type.GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userInfo",
      type = UserInfo.type
    ).selections(__userInfo1).build()
  )

  /**
   * Poll block: settings, timing strings and counts, then two object fields, options and
   * votedRecord, which pull in the lists declared above. votedRecord is the only field here with
   * arguments: deviceId is bound to the operation variable named device and userIdCheckVoted to
   * userId, so the record returned depends on who asks, and Apollo tells field instances apart by
   * these argument values.
   */
  private val __poll = listOf(
    CompiledField.Builder(
      name = "maxVote",
      type = com.dorvarix.community.type.GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "acceptAnonymous",
      type = com.dorvarix.community.type.GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "updatedBy",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "question",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "canChangeVote",
      type = com.dorvarix.community.type.GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "endAt",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pollStatus",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdBy",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = com.dorvarix.community.type.GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "startAt",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "totalVoteCount",
      type = com.dorvarix.community.type.GraphQLInt.type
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
   * Attachment items for the file field; same MediaItems type as __list but a different field set,
   * adding parentType, uploadDate, createdBy and originalFilename in place of width, height and
   * likeCount, hence the separate list.
   */
  private val __list1 = listOf(
    CompiledField.Builder(
      name = "mediaId",
      type = com.dorvarix.community.type.GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mediaType",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parentId",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parentType",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = com.dorvarix.community.type.GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "src",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "uploadDate",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdBy",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "originalFilename",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build()
  )

  /**
   * Same list and total shape as __media but pointing at __list1; media and file are both typed
   * SearchMedia yet select different item fields.
   */
  private val __file = listOf(
    CompiledField.Builder(
      name = "list",
      type = MediaItems.type.list()
    ).selections(__list1).build(),
    CompiledField.Builder(
      name = "total",
      type = com.dorvarix.community.type.GraphQLInt.type
    ).build()
  )

  /**
   * Fields of the post item itself. hasLiked takes userIdCheckLiked bound to the userId variable,
   * so its value depends on the caller; postId is the only non-null field in this list, and seven
   * fields (reactionType, shareMsg, userInfo, tagDetail, media, poll, file) nest the lists
   * declared above.
   */
  private val __getCommunityPostByPostId = listOf(
    CompiledField.Builder(
      name = "hasLiked",
      type = com.dorvarix.community.type.GraphQLBoolean.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "userIdCheckLiked",
          value = CompiledVariable("userId")
        ).build()
    )).build(),
    CompiledField.Builder(
      name = "commentCount",
      type = com.dorvarix.community.type.GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayDateStr",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "postDate",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "postId",
      type = com.dorvarix.community.type.GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "previousSpamCheck",
      type = com.dorvarix.community.type.GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "reactionCount",
      type = com.dorvarix.community.type.GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "reactionType",
      type = CommunityAllReactionTypes.type
    ).selections(__reactionType).build(),
    CompiledField.Builder(
      name = "shareCount",
      type = com.dorvarix.community.type.GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "shareMsg",
      type = ShareMsg.type
    ).selections(__shareMsg).build(),
    CompiledField.Builder(
      name = "title",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userInfo",
      type = UserInfo.type
    ).selections(__userInfo).build(),
    CompiledField.Builder(
      name = "tagDetail",
      type = TagDetail.type
    ).selections(__tagDetail).build(),
    CompiledField.Builder(
      name = "media",
      type = SearchMedia.type
    ).selections(__media).build(),
    CompiledField.Builder(
      name = "pollId",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "poll",
      type = CommunityPoll.type
    ).selections(__poll).build(),
    CompiledField.Builder(
      name = "file",
      type = SearchMedia.type
    ).selections(__file).build()
  )

  /**
   * The single root field, bound to the postId variable of the same name; PostItem.type has no
   * notNull, so the root result itself may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getCommunityPostByPostId",
      type = PostItem.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "postId",
          value = CompiledVariable("postId")
        ).build()
    )).selections(__getCommunityPostByPostId).build()
  )
}
