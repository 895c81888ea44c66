/*
 * Selects the full list of reaction types together with a status and a msg, through one root field
 * that takes no arguments. The lists are declared leaf first, items inside payload inside the root
 * field, because the object initializes its properties top to bottom.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.dorvarix.community.type.CommunityAllReactionTypes
import com.dorvarix.community.type.ReactionPayload
import com.dorvarix.community.type.ReactionTypes

object GetCommunityReactionTypeQuerySelections {
  private val __items = listOf(
    CompiledField.Builder(
      name = "reactionTypeId",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "activate",
      type = com.dorvarix.community.type.GraphQLBoolean.type
    ).build()
  )

  private val __payload = listOf(
    CompiledField.Builder(
      name = "items",
      type = ReactionTypes.type.list()
    ).selections(__items).build()
  )

  /**
   * The root object's own fields: payload nests the items, while msg and status are plain nullable
   * strings beside it.
   */
  private val __getCommunityReactionType = listOf(
    CompiledField.Builder(
      name = "payload",
      type = ReactionPayload.type
    ).selections(__payload).build(),
    CompiledField.Builder(
      name = "msg",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build()
  )

  /**
   * With no arguments this root field resolves the same way on every call, unlike the post query's
   * reactionType, which is reached through one post.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getCommunityReactionType",
      type = CommunityAllReactionTypes.type
    ).selections(__getCommunityReactionType).build()
  )
}
