/*
 * Describes, as Apollo compiled selections, the fields requested by the createCoummunityReaction
 * mutation: a status and msg pair, plus a payload with the created reaction. __payload is declared
 * before __createCoummunityReaction, which is declared before __root, because object properties
 * initialize in order and each list refers to the one above it.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.dorvarix.community.type.CommunityReaction
import com.dorvarix.community.type.GraphQLString
import com.dorvarix.community.type.Reaction

object CreateCommunityReactionMutationSelections {
  /**
   * Reaction fields returned in the payload. All five are nullable strings, createdAt included.
   */
  private val __payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "itemId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reactionId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Result under the root field: status, the Reaction payload and msg.
   */
  private val __createCoummunityReaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "payload",
      type = Reaction.type
    ).selections(__payload).build(),
    CompiledField.Builder(
      name = "msg",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Root field with five arguments. Two argument names differ from their variables: itemId takes
   * the postId variable and reactionId takes reactionTypeId. The operation therefore has to supply
   * postId and reactionTypeId, not itemId and reactionId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createCoummunityReaction",
      type = CommunityReaction.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "itemId",
        value = CompiledVariable("postId")
      ).build(),
      CompiledArgument.Builder(
        name = "reactionId",
        value = CompiledVariable("reactionTypeId")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build(),
      CompiledArgument.Builder(
        name = "type",
        value = CompiledVariable("type")
      ).build(),
      CompiledArgument.Builder(
        name = "userId",
        value = CompiledVariable("userId")
      ).build()
    )).selections(__createCoummunityReaction).build()
  )
}
