/*
 * Describes, as a fixed tree of Apollo compiled selections, which fields the synonym post search
 * requests. The tree starts at one root field and nests down through the post list into reactions,
 * authors, tags, media, polls, votes and attached files. Each private list is the selection set of
 * one object-typed field, and a parent field attaches it with selections(...), so the tree is
 * built from the leaves upward. Arguments draw on four operation variables: page, synonym, userId
 * and device. Because object properties are initialized in declaration order, each child list is
 * declared above the parent that uses it; moving a parent above its child would hand it an
 * uninitialized list.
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
import com.dorvarix.community.type.GraphQLBoolean
import com.dorvarix.community.type.GraphQLID
import com.dorvarix.community.type.GraphQLInt
import com.dorvarix.community.type.GraphQLString
import com.dorvarix.community.type.MediaItems
import com.dorvarix.community.type.PollOption
import com.dorvarix.community.type.PostItem
import com.dorvarix.community.type.ReactionPayload
import com.dorvarix.community.type.ReactionTypes
import com.dorvarix.community.type.SearchMedia
import com.dorvarix.community.type.SearchPostListing
import com.dorvarix.community.type.ShareMsg
import com.dorvarix.community.type.Tag
import com.dorvarix.community.type.TagDetail
import com.dorvarix.community.type.UserInfo

/**
 * Holds only read-only lists, built once when the object is first accessed, and has no methods.
 * Only __root is public, so callers reach every other list by walking down from __root through
 * each field's nested selections.
 */
object SearchCommunityPostBySynonymQuerySelections {
    /**
     * Leaf selection for one reaction type entry: four nullable scalar fields with no arguments
     * and no further nesting. Only __payload uses it.
     */
    private val __items: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "reactionTypeId",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "icon",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "activate",
            type = GraphQLBoolean.type
        )
        .build(),
    )

    /**
     * Puts __items under items, a nullable list of ReactionTypes, so each element of that list
     * gets the four fields above. A post's reaction data therefore sits three levels down, at
     * reactionType, then payload, then items, before any scalar appears.
     */
    private val __payload: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "items",
            type = ReactionTypes.type.list()
        )
        .selections(__items)
        .build(),
    )

    /**
     * Selection for a post's reactionType field. It asks only for payload and requests no scalar
     * of its own, so the reaction container adds no data beyond that one nested object.
     */
    private val __reactionType: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "payload",
            type = ReactionPayload.type
        )
        .selections(__payload)
        .build(),
    )

    /**
     * Share message fields under __list2's shareMsg: remark, url and title, all nullable strings.
     */
    private val __shareMsg: List<CompiledSelection> = listOf(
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
        .build(),
    )

    /**
     * Author fields read through __list2's userInfo. It has the same UserInfo type as __userInfo1
     * but asks for a different set of fields. This list adds imagePath and the verified badge
     * pair, while __userInfo1 adds isBlocked instead. The two lists are separate values, so
     * editing one leaves the other unchanged.
     */
    private val __userInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type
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
            name = "verifiedBadge",
            type = GraphQLBoolean.type
        )
        .build(),
        CompiledField.Builder(
            name = "verifiedBadgeDescription",
            type = GraphQLString.type
        )
        .build(),
    )

    /**
     * Category fields nested under each main tag's categoryInfo. Here id is nullable, unlike the
     * notNull id on the tag itself in __mainTags.
     */
    private val __categoryInfo: List<CompiledSelection> = listOf(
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
        .build(),
    )

    /**
     * Fields of each Tag element in a post's mainTags list, eleven in all. Only id, name and type
     * are wrapped in notNull; the other eight may come back null. categoryInfo is the only nested
     * object here and uses __categoryInfo.
     */
    private val __mainTags: List<CompiledSelection> = listOf(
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
            .selections(__categoryInfo)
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
        .build(),
    )

    /**
     * tagDetail requests just one field, mainTags, a nullable list whose Tag elements are each
     * selected with __mainTags.
     */
    private val __tagDetail: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "mainTags",
            type = Tag.type.list()
        )
        .selections(__mainTags)
        .build(),
    )

    /**
     * Item fields for a post's media gallery, read through __media, thirteen in all, with mediaId
     * the only notNull one. It shares mediaId through src, plus uploadDate and createdBy, with
     * __list1. Only this list asks for width, height, deleted, likeCount and reactionCount, and
     * only __list1 asks for originalFilename. Both lists have the MediaItems type but stay
     * separate, so a change to one does not reach the other.
     */
    private val __list: List<CompiledSelection> = listOf(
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
            name = "width",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "height",
            type = GraphQLInt.type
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
            name = "reactionCount",
            type = GraphQLInt.type
        )
        .build(),
    )

    /**
     * Selection for a post's media field: a nullable total plus a list whose items use __list. It
     * has the same SearchMedia type as file but a different item selection. Nothing in the
     * selection ties total to the length of list; the server supplies both.
     */
    private val __media: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "total",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "list",
            type = MediaItems.type.list()
        )
            .selections(__list)
        .build(),
    )

    /**
     * Per-option fields of a poll. Each element of the nullable options list carries optionId,
     * text, an integer order and voteCount, and all four are nullable.
     */
    private val __options: List<CompiledSelection> = listOf(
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
        .build(),
    )

    /**
     * Minimal voter fields under votedRecord's userInfo: name, isBlocked and id. They are kept
     * apart from __userInfo because the two UserInfo uses ask for different fields.
     */
    private val __userInfo1: List<CompiledSelection> = listOf(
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
        .build(),
    )

    /**
     * Vote record fields under a poll's votedRecord. optionId is a list of strings, so a single
     * record may hold several option ids rather than one. userInfo nests __userInfo1, so a voter's
     * isBlocked flag is fetched here but not for post authors.
     */
    private val __votedRecord: List<CompiledSelection> = listOf(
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
            .selections(__userInfo1)
        .build(),
    )

    /**
     * Poll fields, sixteen in all. votedRecord is the only one that takes arguments: deviceId is
     * bound to the device variable and userIdCheckVoted to the userId variable. Apollo's
     * normalized cache keys a field by its argument values, so the same poll fetched with a
     * different device or userId is stored under a separate votedRecord entry. options and
     * votedRecord are the only nested objects here, using __options and __votedRecord.
     */
    private val __poll: List<CompiledSelection> = listOf(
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
            .selections(__options)
        .build(),
        CompiledField.Builder(
            name = "votedRecord",
            type = CommunityVote.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(
                    name = "deviceId",
                    value = CompiledVariable("device")
                ).build(),
                CompiledArgument.Builder(
                    name = "userIdCheckVoted",
                    value = CompiledVariable("userId")
                ).build(),
            ))
            .selections(__votedRecord)
        .build(),
    )

    /**
     * Item fields for attached files, read through __file, nine in all. Like __list it marks only
     * mediaId notNull. It leaves out the size, deletion and engagement fields and adds
     * originalFilename, which no other list requests.
     */
    private val __list1: List<CompiledSelection> = listOf(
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
        .build(),
    )

    /**
     * Selection for a post's file field, which has the same SearchMedia type as media. Here list
     * is declared before total, the reverse of __media, and its items use __list1 rather than
     * __list.
     */
    private val __file: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "list",
            type = MediaItems.type.list()
        )
            .selections(__list1)
        .build(),
        CompiledField.Builder(
            name = "total",
            type = GraphQLInt.type
        )
        .build(),
    )

    /**
     * Fields of each post in the result list, twenty-one in all, with postId the only notNull one.
     * hasLiked takes userIdCheckLiked, bound to the same userId variable as the poll's
     * userIdCheckVoted, so one userId value drives both the liked flag and the vote lookup. Seven
     * fields nest further selections: reactionType, shareMsg, userInfo, tagDetail, media, poll and
     * file. pollId is a plain string, requested alongside the nested poll object.
     */
    private val __list2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "hasLiked",
            type = GraphQLBoolean.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(
                    name = "userIdCheckLiked",
                    value = CompiledVariable("userId")
                ).build()
            ))
        .build(),
        CompiledField.Builder(
            name = "reactionType",
            type = CommunityAllReactionTypes.type
        )
            .selections(__reactionType)
        .build(),
        CompiledField.Builder(
            name = "mainTag",
            type = GraphQLString.type
        )
        .build(),
        CompiledField.Builder(
            name = "displayDateStr",
            type = GraphQLString.type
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
            name = "reactionCount",
            type = GraphQLInt.type
        )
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
            .selections(__shareMsg)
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
            name = "title",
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
            .selections(__userInfo)
        .build(),
        CompiledField.Builder(
            name = "tagDetail",
            type = TagDetail.type
        )
            .selections(__tagDetail)
        .build(),
        CompiledField.Builder(
            name = "media",
            type = SearchMedia.type
        )
            .selections(__media)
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
            .selections(__poll)
        .build(),
        CompiledField.Builder(
            name = "file",
            type = SearchMedia.type
        )
            .selections(__file)
        .build(),
    )

    /**
     * Result envelope for the search: a nullable total count and a nullable list of PostItem
     * elements. Each element is selected with __list2, which is where nearly all of the tree
     * hangs.
     */
    private val __searchCommunityPostsBySynonym: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "total",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "list",
            type = PostItem.type.list()
        )
            .selections(__list2)
        .build(),
    )

    /**
     * Public entry point and the only non-private member: one field,
     * searchCommunityPostsBySynonym, with three arguments. page and synonym come from operation
     * variables of the same names, but size is the literal 10, so every request asks for pages of
     * ten posts and no variable can change that. In Apollo's normalized cache, a request with page
     * 2 and the same synonym is keyed apart from page 1, because the page value is part of the
     * field's arguments.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "searchCommunityPostsBySynonym",
            type = SearchPostListing.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(
                    name = "page",
                    value = CompiledVariable("page")
                ).build(),
                CompiledArgument.Builder(
                    name = "size",
                    value = 10
                ).build(),
                CompiledArgument.Builder(
                    name = "synonym",
                    value = CompiledVariable("synonym")
                ).build()
            ))
            .selections(__searchCommunityPostsBySynonym)
        .build(),
    )
}
