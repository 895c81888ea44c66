/*
 * Describes, as Apollo compiled selections, the response shape that the comment-creation mutation
 * requests, so the runtime can read and normalize the result against it. Data flows from __root
 * through createCommunityComment to status, msg and payload. From payload it goes to the items, to
 * each item's author info and reply listing, and from that listing to the reply entries and their
 * authors. Each private list is nested by a list declared after it. The object's property
 * initializers run top to bottom, so a nested list must stay above its user or it would be read as
 * null.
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

public object CreateCommunityCommentMutationSelections {
  /**
   * Author fields of a top-level comment item: id, imagePath and name, all nullable.
   */
  private val itemUserInfo: List<CompiledSelection> = listOf(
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
   * The same three nullable author fields, used for entries inside a reply listing rather than for
   * top-level items.
   */
  private val listUserInfo: List<CompiledSelection> = listOf(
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
   * Fields of each reply entry; commentId, itemId, type, userId and userInfo are declared
   * non-null. Unlike top-level items, an entry has no hasLiked, displayDateStr or reply field, so
   * the nesting stops after one level of replies.
   */
  private val listSelections: List<CompiledSelection> = listOf(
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
      ).selections(listUserInfo).build()
  )

  /**
   * Reply listing: total is a nullable count, and list is a nullable list whose elements are not
   * wrapped in notNull, so single entries may be null as well.
   */
  private val replySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "total",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "list",
          type = CommentItem.type.list()
      ).selections(listSelections).build()
  )

  /**
   * Fields of each top-level comment item. hasLiked takes its userIdCheckLiked argument from the
   * same userId variable that the mutation itself receives, so the like check is made for the
   * commenting user. The reply field links to replySelections, which carries the nested listing.
   */
  private val itemsSelections: List<CompiledSelection> = listOf(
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
      ).selections(itemUserInfo).build(),
      CompiledField.Builder(
          name = "reply",
          type = SearchCommentListing.type
      ).selections(replySelections).build()
  )

  /**
   * The payload selects only items, a nullable list whose elements may also be null.
   */
  private val payloadSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "items",
          type = CommentItem.type.list()
      ).selections(itemsSelections).build()
  )

  /**
   * Result of the mutation field: the status and msg strings plus the payload, all three nullable.
   */
  private val createCommunityCommentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "status",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "msg",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "payload",
          type = CommentPayload.type
      ).selections(payloadSelections).build()
  )

  /**
   * Entry point for the whole tree. Most arguments come from operation variables of the same name.
   * The exceptions are the postId variable, which is sent as the itemId argument, and type, which
   * is the fixed literal "post", so callers cannot choose the comment type. parentId is passed
   * through as the caller gives it.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "createCommunityComment",
          type = CommunityComment.type
      ).arguments(listOf(
        CompiledArgument.Builder(
            name = "content",
            value = CompiledVariable("content")
        ).build(),
        CompiledArgument.Builder(
            name = "itemId",
            value = CompiledVariable("postId")
        ).build(),
        CompiledArgument.Builder(
            name = "parentId",
            value = CompiledVariable("parentId")
        ).build(),
        CompiledArgument.Builder(
            name = "token",
            value = CompiledVariable("token")
        ).build(),
        CompiledArgument.Builder(
            name = "type",
            value = "post"
        ).build(),
        CompiledArgument.Builder(
            name = "userId",
            value = CompiledVariable("userId")
        ).build())
      ).selections(createCommunityCommentSelections).build()
  )
}
