/*
 * Describes the field tree of the hidden-items query for one user: a root call returning msg,
 * status and a payload that holds a list of items with nine string fields each, a totalCount and a
 * lastEvaluatedKey. Apollo's runtime walks __root to parse responses and key cached records. Each
 * private list is declared above the list that nests it, because object properties initialize in
 * source order and an earlier reference would see null.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.dorvarix.community.type.CommunityHide
import com.dorvarix.community.type.GraphQLInt
import com.dorvarix.community.type.GraphQLString
import com.dorvarix.community.type.HideItem
import com.dorvarix.community.type.HidePayload

object GetUserHideItemsQuerySelections {
  private val __items = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "userProfileURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mediaURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mediaType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "itemId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createAt",
      type = GraphQLString.type
    ).build()
  )

  /**
   * items is typed as a list, so the __items selection applies to every element rather than once;
   * totalCount and lastEvaluatedKey are single scalars read beside it.
   */
  private val __payload = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "items",
      type = HideItem.type.list()
    )
    .selections(__items)
    .build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "lastEvaluatedKey",
      type = GraphQLString.type
    ).build()
  )

  private val __getUserHideItems = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "msg",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "payload",
      type = HidePayload.type
    )
    .selections(__payload)
    .build()
  )

  /**
   * lastEvaluatedKey is a fixed literal rather than a variable, so every request sends the same
   * value for it and only userId changes the field's arguments and its cache identity.
   */
  val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "getUserHideItems",
      type = CommunityHide.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("lastEvaluatedKey", "").build(),
      CompiledArgument.Builder("userId", CompiledVariable("userId")).build()
    ))
    .selections(__getUserHideItems)
    .build()
  )
}
