/*
 * Describes a lighter searchCommunityTags listing that returns only the name, id and category of
 * each Tag. __root leads to __searchCommunityTags, which nests __list, which nests __categoryInfo,
 * and each list is declared before the one that uses it. sort is fixed to "desc", and catId, page,
 * size, sortBy and type come from variables. text is read from a variable named searchText.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dorvarix.community.type.Category
import com.dorvarix.community.type.GraphQLBoolean
import com.dorvarix.community.type.GraphQLID
import com.dorvarix.community.type.GraphQLInt
import com.dorvarix.community.type.GraphQLString
import com.dorvarix.community.type.SearchTagListing
import com.dorvarix.community.type.Tag

object SearchCommunityTagsQuerySelections {
  /**
   * All three category fields are nullable, so enabled may be true, false or null.
   */
  private val __categoryInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build()
  )

  /**
   * name and id are required for each listed tag, while categoryInfo may be null.
   */
  private val __list: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "categoryInfo",
      type = Category.type
    ).selections(__categoryInfo)
    .build()
  )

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
   * The text argument reads the variable searchText, not text, so the search string must be
   * supplied under that name, e.g. searchText = "shoes". sort is the literal "desc" on every call,
   * and type varies through its own variable.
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
        value = "desc"
      ).build(),
      CompiledArgument.Builder(
        name = "sortBy",
        value = CompiledVariable("sortBy")
      ).build(),
      CompiledArgument.Builder(
        name = "text",
        value = CompiledVariable("searchText")
      ).build(),
      CompiledArgument.Builder(
        name = "type",
        value = CompiledVariable("type")
      ).build()
    ))
    .selections(__searchCommunityTags)
    .build()
  )
}
