/*
 * Describes, as Apollo compiled selections, the hide-item mutation. __root calls
 * createCommunityHideItem with five variable arguments and reads back only its status and msg
 * strings. No nested objects are selected, so there is a single level of fields below the root.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.dorvarix.community.type.CommunityHide
import com.dorvarix.community.type.GraphQLString

public object CreateCommunityHideItemMutationSelections {
  /**
   * Both fields are nullable, so a result lacking either one still fits this shape.
   */
  private val createCommunityHideItemSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "status",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "msg",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Every argument maps to an operation variable of the same name. Unlike the comment mutation,
   * type here is supplied by the caller rather than fixed.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "createCommunityHideItem",
          type = CommunityHide.type
      ).arguments(listOf(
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
        ).build(),
        CompiledArgument.Builder(
            name = "userName",
            value = CompiledVariable("userName")
        ).build())
      ).selections(createCommunityHideItemSelections).build()
  )
}
