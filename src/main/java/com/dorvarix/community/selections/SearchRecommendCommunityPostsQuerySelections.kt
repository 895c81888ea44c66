/*
 * Describes, as nested lists of compiled fields, the exact shape that the
 * searchRecommendCommunityPosts query selects, so the Apollo runtime can match response data and
 * cache records to field names and arguments. Each private list holds the fields chosen under one
 * object. A field with sub-fields points at the list for its object type through selections(),
 * which builds a tree whose only public entry is __root. Kotlin initialises the properties of an
 * object top to bottom on first access, so each list is declared before any list that nests it,
 * and __root comes last. Three operation variables are referenced by name: page, userId and
 * device.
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

// Compiled field selections of 'searchRecommendCommunityPosts(page:$page)'
object SearchRecommendCommunityPostsQuerySelections {
  /**
   * Fields read for every element of media.list. Only mediaId is declared non-null, so an element
   * without it does not fit this shape. Every other field may come back null.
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
   * Selections under a post's media field: a total count plus the list. The list() type leaves
   * both the list and each element nullable. The element fields come from __mediaItemSelections,
   * which has to be initialised above this line.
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
   * Fields of each reaction type entry under reactionType.payload.items. None of them is marked
   * non-null.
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
   * Middle layer of the reactionType, then payload, then items chain. It only wraps the item list,
   * so changing what is read for a reaction means editing __reactionItemSelections.
   */
  private val __reactionPayloadSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "items", 
          type = ReactionTypes.type.list()
        ).selections(__reactionItemSelections).build()
  )

  /**
   * Top of the reaction chain, attached to the post's reactionType field. Each of the three levels
   * is its own list because each level names a different object type (CommunityAllReactionTypes,
   * ReactionPayload, ReactionTypes).
   */
  private val __reactionTypeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "payload", 
          type = ReactionPayload.type
        ).selections(__reactionPayloadSelections).build()
  )

  /**
   * Share message fields for the post itself. __userShareMsgSelections selects the same three
   * fields for the author's ShareMsg, in a different order. They are separate lists, so a change
   * to one does not reach the other.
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
   * Category fields read inside each main tag's categoryInfo. The id here is nullable, unlike the
   * tag's own id.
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
   * Fields for every tag in tagDetail.mainTags. id, name and type are non-null, so a tag missing
   * any of them does not fit this shape. categoryInfo nests __categoryInfoSelections, which is
   * declared just above to respect initialisation order.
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
   * Only mainTags is selected from TagDetail. Each element of that list is read with
   * __mainTagSelections.
   */
  private val __tagDetailSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "mainTags", 
          type = Tag.type.list()
        ).selections(__mainTagSelections).build()
  )

  /**
   * Used for the author's shareMsg under userInfo. It has the same fields as __shareMsgSelections
   * but is kept as its own list.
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
   * Image URL and size for a badge, nested under badgeDetail.badgeImgInfo. All three fields are
   * nullable.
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
   * Badge definition fields, reached through userInfo.badges.list, then each item's badgeDetail.
   * Every field here is nullable, including id.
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
   * Fields per awarded badge. badgeId is selected next to the expanded badgeDetail object, so the
   * response carries the id as well as the nested detail.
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
   * Badge listing for the post author: a total plus the list of items, each read with
   * __badgeItemSelections.
   */
  private val __badgeSelections: List<CompiledSelection> = listOf(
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
   * Author fields for a post. The same UserInfo type is selected with the much smaller
   * __voteUserInfoSelections under a poll's votedRecord, so what is read for a user depends on
   * where it appears. The badges field extends this branch down to badge image info.
   */
  private val __postUserInfoSelections: List<CompiledSelection> = listOf(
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
        ).selections(__badgeSelections).build(),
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
   * Fields of each poll option. order and voteCount are Ints, optionId and text are strings, and
   * all of them are nullable.
   */
  private val __optionSelections: List<CompiledSelection> = listOf(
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
   * Reduced user fields for the voter inside votedRecord: only name, blocked flag and id.
   */
  private val __voteUserInfoSelections: List<CompiledSelection> = listOf(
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
   * Fields of a vote record. optionId is typed as a list of strings, so one record can carry more
   * than one option id. userInfo nests the reduced __voteUserInfoSelections.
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
        ).selections(__voteUserInfoSelections).build()
  )

  /**
   * Poll fields for a post. votedRecord is the only field in this list with arguments: deviceId
   * takes the variable device, and userIdCheckVoted takes the variable userId. Both values are
   * resolved from the operation's variables when the query runs, so these strings must match the
   * variable names the operation declares.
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
        ).selections(__optionSelections).build(),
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
        )).selections(__votedRecordSelections).build()
  )

  /**
   * Fields read for each post in the search result list. hasLiked takes userIdCheckLiked from the
   * same userId variable that the poll's votedRecord uses, so one userId value drives both checks.
   * postId is the only non-null field here. media, reactionType, shareMsg, tagDetail, userInfo and
   * poll each point at a list declared above.
   */
  private val __postItemSelections: List<CompiledSelection> = listOf(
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
        ).selections(__postUserInfoSelections).build(),
    CompiledField.Builder(
          name = "pollId", 
          type = GraphQLString.type
        ).build(),
    CompiledField.Builder(
          name = "poll", 
          type = CommunityPoll.type
        ).selections(__pollSelections).build()
  )

  /**
   * Top-level shape of the search result: a total plus the list of posts, each read with
   * __postItemSelections.
   */
  private val __searchPostListingSelections: List<CompiledSelection> = listOf(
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
   * Public entry point and the root of the whole tree. It reads __searchPostListingSelections
   * during initialisation, so it has to stay last. The page argument is bound to the variable page
   * rather than a literal, so the caller supplies it with each request.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "searchRecommendCommunityPosts", 
          type = SearchPostListing.type
        ).arguments(listOf(
          CompiledArgument.Builder(
                name = "page", 
                value = CompiledVariable("page")
              ).build()
        )).selections(__searchPostListingSelections).build()
  )
}
