/*
 * Describes the field tree of the category search query: one root call with mostly fixed arguments
 * that returns a total and a list of categories, each with id, name, enabled flag, dates, last
 * poster and two image descriptions. Apollo's runtime walks __root to read responses and key
 * cached records. Private lists are declared before the lists that nest them, as object properties
 * initialize in source order.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.dorvarix.community.type.Category
import com.dorvarix.community.type.CategoryList
import com.dorvarix.community.type.CommonImageInfo
import com.dorvarix.community.type.GraphQLBoolean
import com.dorvarix.community.type.GraphQLID
import com.dorvarix.community.type.GraphQLInt
import com.dorvarix.community.type.GraphQLString

object SearchCategoryQuerySelections {
  private val __landscapeImgInfo = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "imageURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Same three fields as __landscapeImgInfo, kept as a separate list so each image field has its
   * own selection; editing one does not change the other.
   */
  private val __portraitImgInfo = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "imageURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type
    ).build()
  )

  private val __list = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "landscapeImgInfo",
      type = CommonImageInfo.type
    )
    .selections(__landscapeImgInfo)
    .build(),
    CompiledField.Builder(
      name = "portraitImgInfo",
      type = CommonImageInfo.type
    )
    .selections(__portraitImgInfo)
    .build(),
    CompiledField.Builder(
      name = "lastPostDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastPostUserId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type
    ).build()
  )

  /**
   * list is typed as a list of Category, so __list applies to every element; total is a separate
   * integer read alongside it.
   */
  private val __searchCategory = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "list",
      type = Category.type.list()
    )
    .selections(__list)
    .build()
  )

  /**
   * Only page is supplied by the caller; isEnabled true, size 20, sort desc and sortBy
   * lastPostDate are literals sent on every request. For example, page values 1 and 2 produce two
   * different argument sets and so two separately cached results, while the other four arguments
   * never vary.
   */
  val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "searchCategory",
      type = CategoryList.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("isEnabled", true).build(),
      CompiledArgument.Builder("page", CompiledVariable("page")).build(),
      CompiledArgument.Builder("size", 20).build(),
      CompiledArgument.Builder("sort", "desc").build(),
      CompiledArgument.Builder("sortBy", "lastPostDate").build()
    ))
    .selections(__searchCategory)
    .build()
  )
}
