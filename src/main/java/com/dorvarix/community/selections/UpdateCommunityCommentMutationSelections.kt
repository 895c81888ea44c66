/*
 * Describes the response shape of the updateCommunityComment mutation as Apollo compiled
 * selections: a status and message plus a payload of comment items, each with its author and one
 * level of replies. The root field passes five arguments. Four are bound to operation variables,
 * and deleted is the fixed literal false, so requests built from this tree always send false for
 * it. The userId variable is used twice, as the mutation's own userId argument and as
 * userIdCheckLiked on each item's hasLiked, so both always carry the same value. Every list is
 * declared after the lists it nests.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dorvarix.community.type.CommentItem
import com.dorvarix.community.type.CommentPayload
import com.dorvarix.community.type.CommunityComment
import com.dorvarix.community.type.GraphQLBoolean
import com.dorvarix.community.type.GraphQLID
import com.dorvarix.community.type.GraphQLInt
import com.dorvarix.community.type.GraphQLString
import com.dorvarix.community.type.SearchCommentListing
import com.dorvarix.community.type.UserInfo

object UpdateCommunityCommentMutationSelections {
  /**
   * Author fields for a top-level comment item. __userInfo1 has the same three fields and serves
   * reply entries, so each nesting level keeps its own list.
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
    ).build()
  )

  private val __userInfo1: List<CompiledSelection> = listOf(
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
   * Selection for each reply. It repeats most top-level item fields but drops hasLiked,
   * displayDateStr and reply, so replies carry no liked flag and the tree stops after one level of
   * nesting. commentId, itemId, type, userId and userInfo are non-null here, as they are on
   * top-level items.
   */
  private val __list: List<CompiledSelection> = listOf(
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
    )
    .selections(__userInfo1)
    .build()
  )

  /**
   * Reply page attached to a top-level item: a nullable total and a nullable list of CommentItem
   * read with __list.
   */
  private val __reply: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "list", 
      type = CommentItem.type.list()
    )
    .selections(__list)
    .build()
  )

  /**
   * Top-level comment items. hasLiked maps its argument userIdCheckLiked to the operation variable
   * userId, not to a variable of its own name. Renaming the operation's userId variable means
   * changing both this binding and the root argument.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasLiked", 
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("userIdCheckLiked", CompiledVariable("userId"))
      .build()
    ))
    .build(), 
    CompiledField.Builder(
      name = "itemId", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "commentId", 
      type = GraphQLID.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "displayDateStr", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "commentDate", 
      type = GraphQLString.type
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
    )
    .selections(__userInfo)
    .build(), 
    CompiledField.Builder(
      name = "reply", 
      type = SearchCommentListing.type
    )
    .selections(__reply)
    .build()
  )

  /**
   * The payload wraps only the items list; no total is selected at this level.
   */
  private val __payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items", 
      type = CommentItem.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * Mutation result. msg and status are nullable strings beside a nullable payload, so a response
   * may carry a status with no payload.
   */
  private val __updateCommunityComment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "msg", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "status", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "payload", 
      type = CommentPayload.type
    )
    .selections(__payload)
    .build()
  )

  /**
   * Only public member. commentId, content, token and userId come straight from operation
   * variables, while deleted stays false. Nothing in the selected result reads token back.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateCommunityComment", 
      type = CommunityComment.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("commentId", CompiledVariable("commentId"))
      .build(), 
      CompiledArgument.Builder("content", CompiledVariable("content"))
      .build(), 
      CompiledArgument.Builder("deleted", false)
      .build(), 
      CompiledArgument.Builder("token", CompiledVariable("token"))
      .build(), 
      CompiledArgument.Builder("userId", CompiledVariable("userId"))
      .build()
    ))
    .selections(__updateCommunityComment)
    .build()
  )
}
