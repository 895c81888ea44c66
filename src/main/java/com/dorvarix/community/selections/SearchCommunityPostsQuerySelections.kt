/*
 * Describes, as a tree of Apollo CompiledSelection objects, which fields a community-post search
 * query asks for and which arguments it passes. The single public entry point is __root. Its
 * selections descend through __searchCommunityPosts to the per-post __list, and from there into
 * nested lists for sharing, reactions, authors, media, tags, polls and files. Apollo walks
 * compiled selections like these field by field when it reads or writes normalized-cache records.
 * A change to a name, argument or nullability flag here therefore changes which cache fields the
 * data is read from and written to. Every list is built once, when the object is initialized, and
 * is only read afterwards.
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
 * The object holds no behavior beyond its property initializers, which Kotlin runs in textual
 * order when the object is first accessed. A child list must therefore be declared above every
 * list that passes it to selections(). Otherwise that reference would still be null while the
 * parent list is being built.
 */
public object SearchCommunityPostsQuerySelections {
    /**
     * Child selections of a post's shareMsg field: three nullable strings, with no arguments and
     * no deeper nesting.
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
     * Fields of each ReactionTypes element. This is the leaf of the chain reactionType -> payload
     * -> items, so it has to stay declared before __payload.
     */
    private val __items: List<CompiledSelection> = listOf(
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
     * Wraps items as a list of ReactionTypes. Each element of that list carries the four fields
     * chosen in __items.
     */
    private val __payload: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "items",
            type = ReactionTypes.type.list()
        ).selections(__items).build()
    )

    /**
     * Selection for a post's reactionType field of type CommunityAllReactionTypes: the payload
     * object, with msg and status strings beside it.
     */
    private val __reactionType: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "payload",
            type = ReactionPayload.type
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
     * The UserInfo type is selected three ways in this object. Here it has id, imagePath and name.
     * __userInfo adds the badge fields, and __userInfo1 has isBlocked instead of imagePath.
     * Swapping one list for another changes which fields are fetched at that spot.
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
     * Elements of media.list. mediaId is the only field marked notNull(). width, height and
     * position are nullable Ints, and likeCount is selected as a String. __list2 selects the same
     * MediaItems type for file.list, with upload details instead of dimensions and likes.
     */
    private val __list1: List<CompiledSelection> = listOf(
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
     * Wrapper for a post's media: a list of MediaItems built from __list1, plus a total count.
     * __file has the same shape but uses __list2.
     */
    private val __media: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "list",
            type = MediaItems.type.list()
        ).selections(__list1).build(),
        CompiledField.Builder(
            name = "total",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * Author fields for the post's userInfo, including the verified badge flag and its
     * description.
     */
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
        ).build(),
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
     * Category of a main tag, nested as tagDetail -> mainTags -> categoryInfo, so it must be
     * declared before __mainTags.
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
     * Fields of each Tag in tagDetail.mainTags. id, name and type are the only ones marked
     * notNull(). Every other field here is nullable, including the counts and the categoryInfo
     * object.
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
     * tagDetail selects only mainTags, a list of Tag objects that use __mainTags.
     */
    private val __tagDetail: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "mainTags",
            type = Tag.type.list()
        ).selections(__mainTags).build()
    )

    /**
     * Fields of each PollOption in poll.options. order and voteCount are nullable Ints.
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
     * Voter fields for votedRecord.userInfo: name, an isBlocked flag and id.
     */
    private val __userInfo1: List<CompiledSelection> = listOf(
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
     * Selection for a poll's votedRecord. optionId is selected as a list of strings rather than a
     * single value, so one record can name several options.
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
        ).selections(__userInfo1).build()
    )

    /**
     * Poll fields for a post. options and votedRecord are the only nested objects. votedRecord is
     * the one field in this list with arguments: deviceId comes from the variable of the same
     * name, and userIdCheckVoted comes from the userId variable. The value bound to userId
     * therefore feeds this argument as well as readerUserId and userIdCheckLiked.
     */
    private val __poll: List<CompiledSelection> = listOf(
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
        ).selections(__options).build(),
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
            ).build()
        )).selections(__votedRecord).build()
    )

    /**
     * Elements of file.list: nine fields, with mediaId the only notNull() one. It includes
     * parentType, uploadDate, createdBy and originalFilename, which __list1 does not select, and
     * it omits width, height and likeCount.
     */
    private val __list2: List<CompiledSelection> = listOf(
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
     * Wrapper for a post's file field. It has the same SearchMedia type and total count as
     * __media, but its elements come from __list2.
     */
    private val __file: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "list",
            type = MediaItems.type.list()
        ).selections(__list2).build(),
        CompiledField.Builder(
            name = "total",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * Fields of each PostItem in the search result. postId is the only notNull() field at this
     * level. hasLiked is the only field with an argument: userIdCheckLiked is bound to the userId
     * variable, so its value depends on the variables as well as on the post. The remaining object
     * fields point at the lists declared above, which is why this list comes after all of them.
     */
    private val __list: List<CompiledSelection> = listOf(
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
        ).selections(__tagDetail).build(),
        CompiledField.Builder(
            name = "pollId",
            type = GraphQLString.type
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
     * Result object of the search: a total count and the list of PostItem elements described by
     * __list.
     */
    private val __searchCommunityPosts: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "total",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "list",
            type = PostItem.type.list()
        ).selections(__list).build()
    )

    /**
     * The one public selection. Of its eleven arguments, seven come from variables: catId, page,
     * pinFirst, userId (under the argument name readerUserId), tagId, text and type. The other
     * four are fixed literals: showDeleted false, size 20, sort "desc" and sortBy "postDate".
     * Callers can choose the page but not its size or the ordering. Changing a literal here
     * changes the arguments recorded for this field, and Apollo's cache keys each field by its
     * arguments.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "searchCommunityPosts",
            type = SearchPostListing.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "catId",
                value = CompiledVariable("catId")
            ).build(),
            CompiledArgument.Builder(
                name = "page",
                value = CompiledVariable("page")
            ).build(),
            CompiledArgument.Builder(
                name = "pinFirst",
                value = CompiledVariable("pinFirst")
            ).build(),
            CompiledArgument.Builder(
                name = "readerUserId",
                value = CompiledVariable("userId")
            ).build(),
            CompiledArgument.Builder(
                name = "showDeleted",
                value = false
            ).build(),
            CompiledArgument.Builder(
                name = "size",
                value = 20
            ).build(),
            CompiledArgument.Builder(
                name = "sort",
                value = "desc"
            ).build(),
            CompiledArgument.Builder(
                name = "sortBy",
                value = "postDate"
            ).build(),
            CompiledArgument.Builder(
                name = "tagId",
                value = CompiledVariable("tagId")
            ).build(),
            CompiledArgument.Builder(
                name = "text",
                value = CompiledVariable("text")
            ).build(),
            CompiledArgument.Builder(
                name = "type",
                value = CompiledVariable("type")
            ).build()
        )).selections(__searchCommunityPosts).build()
    )
}
