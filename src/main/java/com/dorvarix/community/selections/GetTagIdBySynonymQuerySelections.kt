/*
 * Describes, as Apollo compiled selections, the field tree of the tag-by-synonym query: a root
 * call with one argument that returns status and msg strings plus a payload holding id and tagId.
 * Apollo's runtime walks __root to read responses and key cached fields by name and arguments.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.dorvarix.community.type.CommunitySynonym
import com.dorvarix.community.type.GraphQLString
import com.dorvarix.community.type.SynonymPayload

object GetTagIdBySynonymQuerySelections {
  private val __payload = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tagId",
      type = GraphQLString.type
    ).build()
  )

  private val __getTagIdBySynonym = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "msg",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "payload",
      type = SynonymPayload.type
    )
    .selections(__payload)
    .build()
  )

  /**
   * The synonym argument is bound to the operation variable named stockId, so the operation must
   * declare and supply a variable with that name.
   */
  val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "getTagIdBySynonym",
      type = CommunitySynonym.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("synonym", CompiledVariable("stockId")).build()
    ))
    .selections(__getTagIdBySynonym)
    .build()
  )
}
