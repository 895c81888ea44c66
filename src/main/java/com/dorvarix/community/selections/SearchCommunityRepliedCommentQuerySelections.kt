/*
 * Describes, as Apollo CompiledSelection lists, what a search for replies under one parent comment
 * requests. __root calls searchCommunityRepliedCommentById with page, parentId and size taken from
 * variables and showDeleted fixed to false. It then selects a total count and a list of comments,
 * each with its author from __userInfo. The lists are declared child-first because the object's
 * initializers run from top to bottom.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dorvarix.community.type.CommentItem
import com.dorvarix.community.type.GraphQLBoolean
import com.dorvarix.community.type.GraphQLID
import com.dorvarix.community.type.GraphQLInt
import com.dorvarix.community.type.GraphQLString
import com.dorvarix.community.type.SearchCommentListing
import com.dorvarix.community.type.UserInfo

/**
 * Only __root is public; the two private lists exist to be nested inside it.
 */
public object SearchCommunityRepliedCommentQuerySelections {
    /**
     * Author selection for each comment. Unlike in the post search, the userInfo field that uses
     * it is marked notNull() in __list.
     */
    private val __userInfo: List<CompiledSelection> = listOf(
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
     * Fields of each CommentItem. commentId, itemId, type, userId and userInfo are marked
     * notNull(). hasLiked takes userIdCheckLiked from the userId variable, so the same comment can
     * report a different liked state for different userId values.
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
            name = "displayDateStr",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "commentDate",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "commentId",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "content",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "itemId",
            type = GraphQLString.type.notNull()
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
            name = "type",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "updatedAt",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "userId",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "userInfo",
            type = UserInfo.type.notNull()
        ).selections(__userInfo).build()
    )

    /**
     * Result wrapper: a total count plus the list of CommentItem elements from __list.
     */
    private val __searchCommunityRepliedCommentById: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "total",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "list",
            type = CommentItem.type.list()
        ).selections(__list).build()
    )

    /**
     * Unlike the post search, the page size here comes from the size variable, and showDeleted is
     * the only literal argument.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "searchCommunityRepliedCommentById",
            type = SearchCommentListing.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "page",
                value = CompiledVariable("page")
            ).build(),
            CompiledArgument.Builder(
                name = "parentId",
                value = CompiledVariable("parentId")
            ).build(),
            CompiledArgument.Builder(
                name = "showDeleted",
                value = false
            ).build(),
            CompiledArgument.Builder(
                name = "size",
                value = CompiledVariable("size")
            ).build()
        )).selections(__searchCommunityRepliedCommentById).build()
    )
}
