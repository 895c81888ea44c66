/*
 * Describes the fields read from searchCommunityTags when tags are listed for one category: the
 * listing's total and, for each Tag in list, its id, name, short description, post count and last
 * post date. __root binds catId, page, size, sort, sortBy and text to operation variables of the
 * same names. The type argument is fixed to the literal "theme", so callers cannot change it.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dorvarix.community.type.GraphQLID
import com.dorvarix.community.type.GraphQLInt
import com.dorvarix.community.type.GraphQLString
import com.dorvarix.community.type.SearchTagListing
import com.dorvarix.community.type.Tag

object SearchCommunityTagsByCatIdQuerySelections {
  /**
   * Per-tag fields. id and name are notNull, while the other three may be null in any list
   * element.
   */
  private val __list: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lastPostDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shortDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "postCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * total is a nullable Int, and list is a nullable list of nullable Tags, each read through
   * __list.
   */
  private val __searchCommunityTags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "list",
      type = Tag.type.list()
    ).selections(__list)
    .build()
  )

  /**
   * The six CompiledVariable names must match the operation's variable names exactly. The seventh
   * argument, type, reads no variable and is the same on every call.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchCommunityTags",
      type = SearchTagListing.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "catId",
        value = CompiledVariable("catId")
      ).build(),
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      ).build(),
      CompiledArgument.Builder(
        name = "sort",
        value = CompiledVariable("sort")
      ).build(),
      CompiledArgument.Builder(
        name = "sortBy",
        value = CompiledVariable("sortBy")
      ).build(),
      CompiledArgument.Builder(
        name = "text",
        value = CompiledVariable("text")
      ).build(),
      CompiledArgument.Builder(
        name = "type",
        value = "theme"
      ).build()
    ))
    .selections(__searchCommunityTags)
    .build()
  )
}
