/*
 * Describes the deleteCommunityReaction mutation, which reads back only the nullable status and
 * msg strings. The small selection list is declared before __root because the object's properties
 * initialize in order.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.dorvarix.community.type.CommunityReaction
import com.dorvarix.community.type.GraphQLString

object DeleteCommunityReactionMutationSelections {
  private val deleteCommunityReaction = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "msg",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The itemId argument is fed from the variable named postId. The type argument stays a variable
   * here, unlike CreateShareMutationSelections, where it is the fixed literal "post". The Apollo
   * runtime resolves each variable when the mutation runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteCommunityReaction",
      type = CommunityReaction.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "itemId",
        value = CompiledVariable("postId")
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
    ))
    .selections(deleteCommunityReaction)
    .build()
  )
}
