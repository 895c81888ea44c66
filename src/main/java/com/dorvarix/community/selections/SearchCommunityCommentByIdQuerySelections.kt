/*
 * Describes, as a static tree of Apollo compiled selections, the fields a comment search query
 * asks for, so the runtime can match a JSON response to the query's shape. The public __root names
 * the searchCommunityCommentById field and its arguments. Each nested object field points to a
 * private list built earlier in the file, going down through comments, their authors and one level
 * of replies. Object properties initialize top to bottom, so each list must be declared after
 * every list it references, or it would read null when the object is first touched.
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
import com.dorvarix.community.type.ShareMsg
import com.dorvarix.community.type.UserInfo

public object SearchCommunityCommentByIdQuerySelections {
  /**
   * The three share-message fields for a top-level comment author, all nullable strings.
   */
  private val __shareMsg: List<CompiledSelection> = listOf(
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
   * Author fields for top-level comments. Unlike __userInfo1, used under replies, it also asks for
   * verifiedBadge and verifiedBadgeDescription, so only top-level authors carry badge data.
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
    ).build(),
    CompiledField.Builder(
      name = "shareMsg",
      type = ShareMsg.type
    ).selections(__shareMsg).build()
  )

  /**
   * Same three fields as __shareMsg, kept as a separate list that feeds the reply author selection
   * __userInfo1.
   */
  private val __shareMsg1: List<CompiledSelection> = listOf(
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
   * Reply author fields are id, imagePath, name and shareMsg, without the badge pair requested in
   * __userInfo.
   */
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
    ).build(),
    CompiledField.Builder(
      name = "shareMsg",
      type = ShareMsg.type
    ).selections(__shareMsg1).build()
  )

  /**
   * Fields for each reply. They match __list field for field, except that reply is absent, which
   * caps nesting at one level of replies. hasLiked takes its userIdCheckLiked argument from the
   * query variable userId, not from the userId field selected below.
   */
  private val __list1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasLiked",
      type = GraphQLBoolean.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "userIdCheckLiked",
          value = CompiledVariable("userId")
        ).build())).build(),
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
    ).selections(__userInfo1).build()
  )

  /**
   * Reply listing under a comment, with a total and a list of CommentItem. No page or size
   * argument is passed here, unlike on the root field.
   */
  private val __reply: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "list",
      type = CommentItem.type.list()
    ).selections(__list1).build()
  )

  /**
   * Fields for each top-level comment. Five are marked non-null: commentId, itemId, type, userId
   * and userInfo. The rest may be null. The last field, reply, reuses the root's
   * SearchCommentListing type, with __reply as its selection.
   */
  private val __list: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasLiked",
      type = GraphQLBoolean.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "userIdCheckLiked",
          value = CompiledVariable("userId")
        ).build())).build(),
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
    ).selections(__userInfo).build(),
    CompiledField.Builder(
      name = "reply",
      type = SearchCommentListing.type
    ).selections(__reply).build()
  )

  /**
   * Top-level listing of total and the CommentItem list. Neither list() nor its item type is
   * wrapped in notNull, so both the list and its elements are nullable.
   */
  private val __searchCommunityCommentById: List<CompiledSelection> = listOf(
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
   * Entry point handed to the query. itemId is bound to the postId variable and page to the page
   * variable. size is the literal 10 and type the literal "post", so callers can change only the
   * post and the page. For example, page 2 still sends size 10 and type post.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchCommunityCommentById",
      type = SearchCommentListing.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "itemId",
          value = CompiledVariable("postId")
        ).build(),
        CompiledArgument.Builder(
          name = "page",
          value = CompiledVariable("page")
        ).build(),
        CompiledArgument.Builder(
          name = "size",
          value = 10
        ).build(),
        CompiledArgument.Builder(
          name = "type",
          value = "post"
        ).build()
      )).selections(__searchCommunityCommentById).build()
  )
}
