/*
 * Describes the getCommunityCommentByCommentId query, which fetches one comment chosen by the
 * commentId variable and reads its text, dates, counts, flags, reaction kinds and author. The tree
 * splits into two branches under the comment. One runs reactionType → __payload → __items for the
 * reaction kinds, and the other runs userInfo → __shareMsg for the author. commentId, itemId,
 * type, userId and userInfo are wrapped in notNull(), while every other field may be null. Under
 * GraphQL rules, a null in one of those non-null fields propagates up to the nearest nullable
 * parent, which here is the nullable top-level comment itself. Inner lists are declared first
 * because the object's properties initialize top to bottom.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dorvarix.community.type.CommentItem
import com.dorvarix.community.type.CommunityAllReactionTypes
import com.dorvarix.community.type.GraphQLBoolean
import com.dorvarix.community.type.GraphQLID
import com.dorvarix.community.type.GraphQLInt
import com.dorvarix.community.type.GraphQLString
import com.dorvarix.community.type.ReactionPayload
import com.dorvarix.community.type.ReactionTypes
import com.dorvarix.community.type.ShareMsg
import com.dorvarix.community.type.UserInfo

object GetCommunityCommentByCommentIdQuerySelections {
  /**
   * Each reaction kind is read with its activate flag, icon, name and reactionTypeId, all of them
   * nullable.
   */
  private val __items = listOf(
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

  private val __payload = listOf(
    CompiledField.Builder(
      name = "items",
      type = ReactionTypes.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * reactionType wraps one more level, payload, before the list of reaction kinds is reached, so
   * the full path is reactionType.payload.items.
   */
  private val __reactionType = listOf(
    CompiledField.Builder(
      name = "payload",
      type = ReactionPayload.type
    )
    .selections(__payload)
    .build()
  )

  private val __shareMsg = listOf(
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
   * Author fields for the comment. shareMsg nests a further object carrying remark, url and title
   * strings.
   */
  private val __userInfo = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "imagePath",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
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
    CompiledField.Builder(
      name = "shareMsg",
      type = ShareMsg.type
    )
    .selections(__shareMsg)
    .build()
  )

  /**
   * hasLiked is the only field below the root that takes an argument. It receives the
   * userIdCheckLiked variable, so its value depends on which user is checked. The argument is kept
   * with the field so the Apollo cache can tell apart results fetched for different user ids.
   */
  private val getCommunityCommentByCommentId = listOf(
    CompiledField.Builder(
      name = "hasLiked",
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "userIdCheckLiked",
        value = CompiledVariable("userIdCheckLiked")
      ).build()
    ))
    .build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "commentId",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "commentDate",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "commentStatus",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "displayDateStr",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "itemId",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "parentId",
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
      name = "shareCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "reactionType",
      type = CommunityAllReactionTypes.type
    )
    .selections(__reactionType)
    .build(),
    CompiledField.Builder(
      name = "userInfo",
      type = UserInfo.type.notNull()
    )
    .selections(__userInfo)
    .build()
  )

  /**
   * The single public entry point. commentId is the only argument at this level and comes from the
   * variable of the same name. Together with hasLiked, the query therefore uses both the commentId
   * and userIdCheckLiked variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getCommunityCommentByCommentId",
      type = CommentItem.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "commentId",
        value = CompiledVariable("commentId")
      ).build()
    ))
    .selections(getCommunityCommentByCommentId)
    .build()
  )
}
