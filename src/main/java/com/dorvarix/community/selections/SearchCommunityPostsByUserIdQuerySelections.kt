/*
 * Describes the exact response shape of the searchCommunityPostsByUserId query as a tree of Apollo
 * compiled fields. The query returns a listing with a total and a list of posts, and each post
 * carries media, a poll with the reader's vote, reaction types, share text, tags, attached files,
 * and author details with badges. Each private list holds the fields selected on one GraphQL type,
 * and a parent field points to its child list through selections(), so the tree reads from __root
 * downward. Arguments are bound to operation variables by name, except the page size, which is a
 * literal. Apollo's runtime walks this tree, for example when reading and writing normalized cache
 * records, so the names, types and arguments must match the query text sent to the server.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dorvarix.community.type.BadgeDetail
import com.dorvarix.community.type.BadgeItem
import com.dorvarix.community.type.Category
import com.dorvarix.community.type.CommonImageInfo
import com.dorvarix.community.type.CommunityAllReactionTypes
import com.dorvarix.community.type.CommunityPoll
import com.dorvarix.community.type.CommunityVote
import com.dorvarix.community.type.GraphQLBoolean
import com.dorvarix.community.type.GraphQLID
import com.dorvarix.community.type.GraphQLInt
import com.dorvarix.community.type.GraphQLString
import com.dorvarix.community.type.MediaItems
import com.dorvarix.community.type.PollOption
import com.dorvarix.community.type.PostItem
import com.dorvarix.community.type.ReactionPayload
import com.dorvarix.community.type.ReactionTypes
import com.dorvarix.community.type.SearchBadgeListing
import com.dorvarix.community.type.SearchMedia
import com.dorvarix.community.type.SearchPostListing
import com.dorvarix.community.type.ShareMsg
import com.dorvarix.community.type.Tag
import com.dorvarix.community.type.TagDetail
import com.dorvarix.community.type.UserInfo

/**
 * Holds only immutable lists, built once when the object is first accessed. Object properties
 * initialize in declaration order, and each list is built from lists declared above it. A child
 * list must therefore stay above every list that nests it.
 */
object SearchCommunityPostsByUserIdQuerySelections {
  /**
   * These are the fields read for each entry in a post's media list. mediaId is the only non-null
   * field here, and all the rest may come back null. likeCount is typed as a String while
   * reactionCount is an Int. An edit to either field must keep the type the schema declares, or
   * the compiled type will disagree with the parsed data.
   */
  private val mediaItemFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createdBy",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "deleted",
      type = GraphQLBoolean.type
    )
        .build(),
    CompiledField.Builder(
      name = "likeCount",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "mediaType",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "mediaId",
      type = GraphQLID.type.notNull()
    )
        .build(),
    CompiledField.Builder(
      name = "parentId",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "parentType",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "reactionCount",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "uploadDate",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    )
        .build()
  )

  /**
   * This is the media listing under a post: a total count plus the entries, each selected with
   * mediaItemFields. The list type has no notNull wrapper, so both the list itself and any element
   * in it may be null.
   */
  private val mediaFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "list",
      type = MediaItems.type.list()
    )
        .selections(mediaItemFields)
        .build()
  )

  /**
   * These are the per-option fields of a poll. order and voteCount are plain nullable Ints.
   * Nothing in this tree sorts the options, so any ordering by order happens wherever the parsed
   * data is used.
   */
  private val optionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "optionId",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "voteCount",
      type = GraphQLInt.type
    )
        .build()
  )

  /**
   * This is the voter summary nested under votedRecord: only name, isBlocked and id. It uses the
   * same UserInfo type as the post author's userInfo, but it is a separate and smaller selection.
   * Adding a field here does not add it to the author block, and adding one there does not add it
   * here.
   */
  private val userInfoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "isBlocked",
      type = GraphQLBoolean.type
    )
        .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
        .build()
  )

  /**
   * This is the reader's vote on a poll. optionId is typed as a list of strings rather than a
   * single string, so one record can name several chosen options. That matches polls whose maxVote
   * is above 1. The nested userInfo uses the short userInfoFields selection.
   */
  private val votedRecordFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isAnonymous",
      type = GraphQLBoolean.type
    )
        .build(),
    CompiledField.Builder(
      name = "createdBy",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "pollId",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "optionId",
      type = GraphQLString.type.list()
    )
        .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "userInfo",
      type = UserInfo.type
    )
        .selections(userInfoFields)
        .build()
  )

  /**
   * These are the poll fields of a post, including its options and the vote record for the current
   * reader. Timestamps such as startAt, endAt, createdAt and updatedAt are plain strings; this
   * tree does not parse them as dates.
   */
  private val pollFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "maxVote",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "acceptAnonymous",
      type = GraphQLBoolean.type
    )
        .build(),
    CompiledField.Builder(
      name = "updatedBy",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "question",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "canChangeVote",
      type = GraphQLBoolean.type
    )
        .build(),
    CompiledField.Builder(
      name = "endAt",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "pollStatus",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "createdBy",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
        .build(),
    CompiledField.Builder(
      name = "startAt",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "totalVoteCount",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "options",
      type = PollOption.type.list()
    )
        .selections(optionFields)
        .build(),
    CompiledField.Builder(
      name = "votedRecord",
      type = CommunityVote.type
    )
        .arguments(
          listOf(
            CompiledArgument.Builder(
              name = "deviceId",
              value = CompiledVariable("deviceId")
            )
                .build(),
            CompiledArgument.Builder(
              name = "userIdCheckVoted",
              value = CompiledVariable("readerUserId")
            )
                .build()
          )
        )
        .selections(votedRecordFields)
        .build()
  )

  /**
   * These are the fields of one reaction type, read three levels below a post: reactionType, then
   * payload, then items. activate is a nullable Boolean, so a missing value is null rather than
   * false.
   */
  private val reactionTypeItemFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "activate",
      type = GraphQLBoolean.type
    )
        .build(),
    CompiledField.Builder(
      name = "icon",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "reactionTypeId",
      type = GraphQLString.type
    )
        .build()
  )

  /**
   * This is the payload level under reactionType. It selects only the items list, whose list type
   * and elements are nullable.
   */
  private val reactionPayloadFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = ReactionTypes.type.list()
    )
        .selections(reactionTypeItemFields)
        .build()
  )

  /**
   * This is the top level of a post's reactionType. It wraps the payload, which wraps the items,
   * so a post with no payload yields null before any item is reached.
   */
  private val reactionTypeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "payload",
      type = ReactionPayload.type
    )
        .selections(reactionPayloadFields)
        .build()
  )

  /**
   * This is the post's share message. It selects the same three fields on ShareMsg as
   * userShareMsgFields, but in the order remark, url, title. The lists are kept separate so each
   * follows the order of its own selection in the query.
   */
  private val shareMsgFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "remark",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
        .build()
  )

  /**
   * This is the category attached to a main tag. It selects its enabled flag, id and name, all
   * nullable.
   */
  private val categoryInfoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    )
        .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
        .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
        .build()
  )

  /**
   * These are the fields of each main tag on a post. id, name and type are marked non-null, and
   * every other field, including the nested categoryInfo, may be null. Changing a field's
   * nullability here must match the schema, because the compiled type tells the runtime whether
   * null is allowed.
   */
  private val mainTagFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type
    )
        .build(),
    CompiledField.Builder(
      name = "catId",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "categoryInfo",
      type = Category.type
    )
        .selections(categoryInfoFields)
        .build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "followedCount",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
        .build(),
    CompiledField.Builder(
      name = "isCommunityTag",
      type = GraphQLBoolean.type
    )
        .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
        .build(),
    CompiledField.Builder(
      name = "pinPostLimit",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "postCount",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "shortDescription",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    )
        .build()
  )

  /**
   * This is a post's tagDetail, which selects only its mainTags list. Each element in that list
   * uses mainTagFields.
   */
  private val tagDetailFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mainTags",
      type = Tag.type.list()
    )
        .selections(mainTagFields)
        .build()
  )

  /**
   * These are the attachment fields under a post's file listing. They use the same MediaItems type
   * as the media listing but a different field set. There are no likeCount, reactionCount, height
   * or width fields, and originalFilename appears only here. mediaId is the only non-null field.
   */
  private val fileItemFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mediaId",
      type = GraphQLID.type.notNull()
    )
        .build(),
    CompiledField.Builder(
      name = "mediaType",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "parentId",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "parentType",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "uploadDate",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "createdBy",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "originalFilename",
      type = GraphQLString.type
    )
        .build()
  )

  /**
   * This is a post's file listing, typed SearchMedia like the media listing. Here list comes
   * before total, the reverse of mediaFields, so each follows its own place in the query.
   */
  private val fileFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "list",
      type = MediaItems.type.list()
    )
        .selections(fileItemFields)
        .build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type
    )
        .build()
  )

  /**
   * This is the author's share message under the detailed userInfo. It selects remark, title and
   * url, in a different order from the post-level shareMsgFields.
   */
  private val userShareMsgFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "remark",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
        .build()
  )

  /**
   * These are the image fields of a badge: the imageURL with nullable Int width and height.
   */
  private val badgeImgInfoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "imageURL",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    )
        .build()
  )

  /**
   * This is the badge definition nested in each assigned badge. It carries the badgeImgInfo image
   * and a tagId string, all nullable.
   */
  private val badgeDetailFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type
    )
        .build(),
    CompiledField.Builder(
      name = "badgeImgInfo",
      type = CommonImageInfo.type
    )
        .selections(badgeImgInfoFields)
        .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
        .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "postCount",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "tagId",
      type = GraphQLString.type
    )
        .build()
  )

  /**
   * This is one badge assignment on the author, with who assigned it, when, the wear flag, the
   * ids, and the nested badgeDetail. assignedAt is a plain string.
   */
  private val badgeItemFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "assignedAt",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "assignedBy",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "wear",
      type = GraphQLBoolean.type
    )
        .build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "badgeId",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "badgeDetail",
      type = BadgeDetail.type
    )
        .selections(badgeDetailFields)
        .build()
  )

  /**
   * This is the author's badge listing, with a total count plus the list of assignments selected
   * with badgeItemFields.
   */
  private val badgesFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "list",
      type = BadgeItem.type.list()
    )
        .selections(badgeItemFields)
        .build()
  )

  /**
   * This is the full author selection for each post. It holds profile text, counts, a share
   * message and badges, so it is much wider than the voter summary on the same UserInfo type.
   * nofLikedTags and nofFollowers are nullable Ints.
   */
  private val userInfoDetailFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "verifiedBadge",
      type = GraphQLBoolean.type
    )
        .build(),
    CompiledField.Builder(
      name = "verifiedBadgeDescription",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "nofLikedTags",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "nofFollowers",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "shareMsg",
      type = ShareMsg.type
    )
        .selections(userShareMsgFields)
        .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "isBlocked",
      type = GraphQLBoolean.type
    )
        .build(),
    CompiledField.Builder(
      name = "imagePath",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
        .build(),
    CompiledField.Builder(
      name = "communityDescription",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "communityBanner",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "badges",
      type = SearchBadgeListing.type
    )
        .selections(badgesFields)
        .build()
  )

  /**
   * These are all fields read for each post in the listing. postId is the only non-null field at
   * this level. Both media and file use the SearchMedia type but different selections, mediaFields
   * and fileFields. The nested poll reaches the deviceId and readerUserId variables through
   * votedRecord, so those variables must be supplied even though this list has no arguments of its
   * own. The key isPinnedMannualListPost must stay spelled as it is, because the server matches
   * the field by that exact name.
   */
  private val postItemFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasLiked",
      type = GraphQLBoolean.type
    )
        .build(),
    CompiledField.Builder(
      name = "commentCount",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "displayDateStr",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "mainTag",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "media",
      type = SearchMedia.type
    )
        .selections(mediaFields)
        .build(),
    CompiledField.Builder(
      name = "pin",
      type = GraphQLBoolean.type
    )
        .build(),
    CompiledField.Builder(
      name = "isPinnedMannualListPost",
      type = GraphQLBoolean.type
    )
        .build(),
    CompiledField.Builder(
      name = "postDate",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "postId",
      type = GraphQLID.type.notNull()
    )
        .build(),
    CompiledField.Builder(
      name = "pollId",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "poll",
      type = CommunityPoll.type
    )
        .selections(pollFields)
        .build(),
    CompiledField.Builder(
      name = "postStatus",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "previousSpamCheck",
      type = GraphQLBoolean.type
    )
        .build(),
    CompiledField.Builder(
      name = "reactionCount",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "reactionType",
      type = CommunityAllReactionTypes.type
    )
        .selections(reactionTypeFields)
        .build(),
    CompiledField.Builder(
      name = "shareCount",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "shareMsg",
      type = ShareMsg.type
    )
        .selections(shareMsgFields)
        .build(),
    CompiledField.Builder(
      name = "tagDetail",
      type = TagDetail.type
    )
        .selections(tagDetailFields)
        .build(),
    CompiledField.Builder(
      name = "file",
      type = SearchMedia.type
    )
        .selections(fileFields)
        .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "updatedBy",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type
    )
        .build(),
    CompiledField.Builder(
      name = "userInfo",
      type = UserInfo.type
    )
        .selections(userInfoDetailFields)
        .build()
  )

  /**
   * This is the listing returned by the root field: total, then the list of posts, each selected
   * with postItemFields.
   */
  private val searchPostListingFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type
    )
        .build(),
    CompiledField.Builder(
      name = "list",
      type = PostItem.type.list()
    )
        .selections(postItemFields)
        .build()
  )

  /**
   * This is the single root field, searchCommunityPostsByUserId, called with six arguments. page,
   * readerUserId, showDeleted, sortBy and userId come from variables of the same names. size is
   * the literal 20, so callers cannot change the page size through variables. Argument values are
   * part of how a normalized cache identifies a field. For example, page 1 and page 2 for the same
   * userId are stored as separate root field entries rather than one overwriting the other.
   */
  private val rootFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchCommunityPostsByUserId",
      type = SearchPostListing.type
    )
        .arguments(
          listOf(
            CompiledArgument.Builder(
              name = "page",
              value = CompiledVariable("page")
            )
                .build(),
            CompiledArgument.Builder(
              name = "readerUserId",
              value = CompiledVariable("readerUserId")
            )
                .build(),
            CompiledArgument.Builder(
              name = "showDeleted",
              value = CompiledVariable("showDeleted")
            )
                .build(),
            CompiledArgument.Builder(
              name = "size",
              value = 20
            )
                .build(),
            CompiledArgument.Builder(
              name = "sortBy",
              value = CompiledVariable("sortBy")
            )
                .build(),
            CompiledArgument.Builder(
              name = "userId",
              value = CompiledVariable("userId")
            )
                .build()
          )
        )
        .selections(searchPostListingFields)
        .build()
  )

  /**
   * This is the public entry point of the tree. It points at the same list as rootFields, so
   * reading from here reaches every nested selection above.
   */
  val __root: List<CompiledSelection> = rootFields
}
