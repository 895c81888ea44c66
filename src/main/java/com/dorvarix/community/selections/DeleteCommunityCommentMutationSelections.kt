/*
 * Describes the deleteCommunityComment mutation. Three arguments bound to variables name the
 * comment and the caller, and the response is read back only for the nullable status and msg
 * strings. The small selection list sits above __root because object properties initialize top to
 * bottom.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.dorvarix.community.type.CommunityComment
import com.dorvarix.community.type.GraphQLString

object DeleteCommunityCommentMutationSelections {
  private val deleteCommunityComment = listOf(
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
   * commentId, token and userId each refer to an operation variable of the same name, resolved
   * when the mutation runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteCommunityComment",
      type = CommunityComment.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "commentId",
        value = CompiledVariable("commentId")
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
    .selections(deleteCommunityComment)
    .build()
  )
}
