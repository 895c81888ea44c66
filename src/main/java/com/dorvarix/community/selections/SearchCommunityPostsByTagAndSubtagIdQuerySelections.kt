/*
 * Describes, as a tree of Apollo compiled field selections, exactly which fields the community
 * post search by tag and subtag asks for and how each is nested. Each private list holds the
 * fields of one object level, and a parent field attaches a child list through selections(), so
 * the tree is built from the leaves upward and ends in the single root field. Kotlin initializes
 * the object's properties top to bottom, so every list is built before the lists that nest it. The
 * query variables page, tagId, userId and deviceId are bound by name where arguments appear, and
 * __root is the only entry point exposed.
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
 * Holds only immutable lists built once when the object is first accessed. The deepest branch runs
 * seven levels: root field, list, userInfo, badges, list, badgeDetail, badgeImgInfo.
 */
public object SearchCommunityPostsByTagAndSubtagIdQuerySelections {
  /**
   * Fields of one media entry under a post's media field. Only mediaId is non-null, so a missing
   * mediaId breaks parsing of that entry while every other field may be absent. Of its 13 fields,
   * 8 are shared with the file entries below; deleted, likeCount, height, width and reactionCount
   * appear only here.
   */
  private val __mediaItemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createdBy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deleted",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "likeCount",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "mediaType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mediaId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "parentId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "parentType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "reactionCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "uploadDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The post's media block: a total plus a nullable list of media entries, each parsed with the
   * 13-field media item selection above.
   */
  private val __mediaSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "list",
      type = MediaItems.type.list()
    ).selections(__mediaItemSelections).build()
  )

  /**
   * Fields of one poll choice, nested under the poll's options list; every field is nullable.
   */
  private val __pollOptionSelections: List<CompiledSelection> = listOf(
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
   * Short user fields for a voter: name, blocked flag and id. This list is attached to the
   * userInfo field inside votedRecord, while the post author's userInfo uses the larger profile
   * list further down, so one schema type is read with two different field sets.
   */
  private val __userInfoSelections: List<CompiledSelection> = listOf(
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
   * Fields of a poll vote record. optionId is a list of strings, so one record can carry several
   * chosen options, and userInfo nests only the short user list above.
   */
  private val __votedRecordSelections: List<CompiledSelection> = listOf(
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
    ).selections(__userInfoSelections).build()
  )

  /**
   * Fields of a post's poll, 16 in all. The last field, votedRecord, is the only one here that
   * takes arguments: deviceId comes from the deviceId variable and userIdCheckVoted from the
   * userId variable. So the vote record returned depends on who is reading, and both variables
   * must be supplied when the query runs.
   */
  private val __pollSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "maxVote",
      type = GraphQLInt.type
    ).build(),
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
    ).selections(__pollOptionSelections).build(),
    CompiledField.Builder(
      name = "votedRecord",
      type = CommunityVote.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "deviceId",
        value = CompiledVariable("deviceId")
      ).build(),
      CompiledArgument.Builder(
        name = "userIdCheckVoted",
        value = CompiledVariable("userId")
      ).build())
    ).selections(__votedRecordSelections).build()
  )

  /**
   * Fields of one reaction type entry: its active flag, icon, name and id.
   */
  private val __reactionItemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "activate",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reactionTypeId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Wraps the reaction type entries in an items list, one level below payload.
   */
  private val __reactionPayloadSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = ReactionTypes.type.list()
    ).selections(__reactionItemSelections).build()
  )

  /**
   * Top level of the post's reactionType field: only payload is requested, so reaching an icon
   * takes reactionType, payload, items and then the entry.
   */
  private val __reactionTypeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "payload",
      type = ReactionPayload.type
    ).selections(__reactionPayloadSelections).build()
  )

  /**
   * Share message fields read directly on a post. The user profile below reads the same three
   * fields through a separate list in a different order (remark, title, url). Changing one list
   * does not change the other.
   */
  private val __shareMsgSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "remark",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Category fields nested in a main tag's categoryInfo.
   */
  private val __categoryInfoSelections: List<CompiledSelection> = listOf(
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
   * Fields of a post's main tag, 13 in all. Only id, name and type are non-null; if the server
   * omits any of these three, that tag cannot be parsed. catId and categoryInfo are both
   * requested, so the category is available as a raw id and as a nested object.
   */
  private val __mainTagSelections: List<CompiledSelection> = listOf(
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
    ).selections(__categoryInfoSelections).build(),
    CompiledField.Builder(
      name = "createdAt",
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
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isCommunityTag",
      type = GraphQLBoolean.type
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
    ).build()
  )

  /**
   * Tag detail holds just the mainTags list, each element read with the main tag fields above.
   */
  private val __tagDetailSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mainTags",
      type = Tag.type.list()
    ).selections(__mainTagSelections).build()
  )

  /**
   * Share message fields of the post author's profile; it has the same three fields as the
   * post-level list but is kept as its own list.
   */
  private val __userShareMsgSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "remark",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Image size and URL of a badge, nested under badgeImgInfo.
   */
  private val __badgeImgInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "imageURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Description of a badge itself. It includes tagId and postCount and nests the badge image
   * fields through badgeImgInfo.
   */
  private val __badgeDetailSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "active",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "badgeImgInfo",
      type = CommonImageInfo.type
    ).selections(__badgeImgInfoSelections).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "postCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "tagId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * One badge held by a user. It records when and by whom it was assigned, the wear flag, the
   * owner and badge ids, and the nested badge details.
   */
  private val __badgeItemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "assignedAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "assignedBy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "wear",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "badgeId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "badgeDetail",
      type = BadgeDetail.type
    ).selections(__badgeDetailSelections).build()
  )

  /**
   * Paged badge listing of a user: total plus the badge entries. It has the same total-and-list
   * shape as the media and search result blocks.
   */
  private val __badgesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "list",
      type = BadgeItem.type.list()
    ).selections(__badgeItemSelections).build()
  )

  /**
   * Author profile attached to each post's userInfo field, 12 fields. It adds follower and
   * liked-tag counts, image path, community banner and description, badges and verified-badge data
   * on top of the name, blocked flag and id that the vote record's userInfo also reads.
   */
  private val __userProfileSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nofLikedTags",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "nofFollowers",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "shareMsg",
      type = ShareMsg.type
    ).selections(__userShareMsgSelections).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isBlocked",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "imagePath",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "communityDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "communityBanner",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "badges",
      type = SearchBadgeListing.type
    ).selections(__badgesSelections).build(),
    CompiledField.Builder(
      name = "verifiedBadge",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "verifiedBadgeDescription",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields of one attached file. It shares 8 fields with the media item list and adds
   * originalFilename, but it does not request deleted, likeCount, height, width or reactionCount.
   * Only mediaId is non-null.
   */
  private val __mediaFileItemSelections: List<CompiledSelection> = listOf(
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
      name = "parentType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "uploadDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdBy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "originalFilename",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The post's file block. It uses the same SearchMedia and MediaItems types as the media block,
   * with the list before total and the smaller file item selection.
   */
  private val __fileSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "list",
      type = MediaItems.type.list()
    ).selections(__mediaFileItemSelections).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Fields of one post in the search result, 25 in all, and the only place these nested blocks are
   * joined together. hasLiked takes userIdCheckLiked from the userId variable, so that one
   * variable also drives readerUserId at the root and userIdCheckVoted inside the poll. postId is
   * the only non-null field at this level. The userInfo field here uses the full profile list, not
   * the short voter list.
   */
  private val __postItemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasLiked",
      type = GraphQLBoolean.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "userIdCheckLiked",
        value = CompiledVariable("userId")
      ).build())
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
      name = "displayDateStr",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mainTag",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "media",
      type = SearchMedia.type
    ).selections(__mediaSelections).build(),
    CompiledField.Builder(
      name = "pollId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "poll",
      type = CommunityPoll.type
    ).selections(__pollSelections).build(),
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
      name = "postStatus",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "previousSpamCheck",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "reactionCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "reactionType",
      type = CommunityAllReactionTypes.type
    ).selections(__reactionTypeSelections).build(),
    CompiledField.Builder(
      name = "shareCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "shareMsg",
      type = ShareMsg.type
    ).selections(__shareMsgSelections).build(),
    CompiledField.Builder(
      name = "tagDetail",
      type = TagDetail.type
    ).selections(__tagDetailSelections).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updatedBy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userInfo",
      type = UserInfo.type
    ).selections(__userProfileSelections).build(),
    CompiledField.Builder(
      name = "file",
      type = SearchMedia.type
    ).selections(__fileSelections).build()
  )

  /**
   * Search result page: total plus a nullable list of posts, each parsed with the post item fields
   * above.
   */
  private val __searchResultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "list",
      type = PostItem.type.list()
    ).selections(__postItemSelections).build()
  )

  /**
   * The one root field of the query. The page, readerUserId and tagId arguments come from the
   * page, userId and tagId variables. subtagId is bound to a fixed literal rather than a variable,
   * so no query variable changes what is sent for it.
   */
  private val __rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchCommunityPostsByTagAndSubtagId",
      type = SearchPostListing.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "readerUserId",
        value = CompiledVariable("userId")
      ).build(),
      CompiledArgument.Builder(
        name = "subtagId",
        value = ""
      ).build(),
      CompiledArgument.Builder(
        name = "tagId",
        value = CompiledVariable("tagId")
      ).build())
    ).selections(__searchResultSelections).build()
  )

  /**
   * Gives read access to the finished tree. The getter returns the same private list each time,
   * without building a new one.
   */
  public val __root: List<CompiledSelection>
    get() = __rootSelections
}
