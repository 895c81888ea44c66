/*
 * Selects a post's share text, url, title and remark, through one root field with two arguments.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.dorvarix.community.type.ShareMsg

object GetShareMsgQuerySelections {
  private val __getShareMsg = listOf(
    CompiledField.Builder(
      name = "url",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "remark",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build()
  )

  /**
   * landingType is the fixed string SHARE written into the selection, while landingValue is bound
   * to the postId variable, so only the second changes between calls.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getShareMsg",
      type = ShareMsg.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "landingType",
          value = "SHARE"
        ).build(),
        CompiledArgument.Builder(
          name = "landingValue",
          value = CompiledVariable("postId")
        ).build()
    )).selections(__getShareMsg).build()
  )
}
