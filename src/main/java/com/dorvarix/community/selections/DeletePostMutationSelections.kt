/*
 * Describes the deleteCommunityPost mutation. Three arguments, each bound to a variable of the
 * same name, pick the post and the caller. The response is read only for msg and status, both
 * nullable.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.dorvarix.community.type.CommunityPost
import com.dorvarix.community.type.GraphQLString

object DeletePostMutationSelections {
  /**
   * Declared above __root, which reads it while the object initializes top to bottom.
   */
  private val deleteCommunityPost = listOf(
    CompiledField.Builder(
      name = "msg",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteCommunityPost",
      type = CommunityPost.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "postId",
        value = CompiledVariable("postId")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build(),
      CompiledArgument.Builder(
        name = "userId",
        value = CompiledVariable("userId")
      ).build()
    ))
    .selections(deleteCommunityPost)
    .build()
  )
}
