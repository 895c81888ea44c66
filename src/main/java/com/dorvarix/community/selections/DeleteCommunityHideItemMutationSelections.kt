/*
 * Describes the deleteCommunityHideItem mutation, which reads back only the nullable status and
 * msg strings. All four of its arguments are bound to operation variables with matching names.
 * That includes type, which is supplied on each call here rather than fixed as a literal.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.dorvarix.community.type.CommunityHide
import com.dorvarix.community.type.GraphQLString

object DeleteCommunityHideItemMutationSelections {
  /**
   * Must stay above __root, since __root reads it during the object's top-to-bottom
   * initialization.
   */
  private val deleteCommunityHideItem = listOf(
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

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteCommunityHideItem",
      type = CommunityHide.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "itemId",
        value = CompiledVariable("itemId")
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
    .selections(deleteCommunityHideItem)
    .build()
  )
}
