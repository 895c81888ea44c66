/*
 * Lists the fields the searchUserByName query selects, as Apollo compiled selections nested from
 * the badge items up to the root. The root field takes one argument, bound to the operation
 * variable name, and returns a list of UserInfo, each read with __searchUserByName. That selection
 * in turn nests a shareMsg object and a badges page. Child lists are declared before the lists
 * that use them, because the object's properties are initialized top to bottom.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.dorvarix.community.type.BadgeItem
import com.dorvarix.community.type.GraphQLBoolean
import com.dorvarix.community.type.GraphQLID
import com.dorvarix.community.type.GraphQLInt
import com.dorvarix.community.type.GraphQLString
import com.dorvarix.community.type.SearchBadgeListing
import com.dorvarix.community.type.ShareMsg
import com.dorvarix.community.type.UserInfo

object SearchUserByNameQuerySelections {
  private val __shareMsg: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "remark", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "title", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "url", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * One badge entry in a user's badges list. No field in this file is wrapped in notNull, so every
   * value, ids included, may be null.
   */
  private val __list: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "assignedAt", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "assignedBy", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "badgeId", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "userId", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "wear", 
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Badge page under each user: a nullable total and a nullable list whose elements are read with
   * __list.
   */
  private val __badges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "list", 
      type = BadgeItem.type.list()
    )
    .selections(__list)
    .build()
  )

  /**
   * Per-user selection. Below the root there are no field arguments, so no nested value depends on
   * a caller-supplied id.
   */
  private val __searchUserByName: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "isBlocked", 
      type = GraphQLBoolean.type
    ).build(), 
    CompiledField.Builder(
      name = "imagePath", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "communityDescription", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "communityBanner", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type
    ).build(), 
    CompiledField.Builder(
      name = "nofFollowers", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "nofLikedTags", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "shareMsg", 
      type = ShareMsg.type
    )
    .selections(__shareMsg)
    .build(), 
    CompiledField.Builder(
      name = "badges", 
      type = SearchBadgeListing.type
    )
    .selections(__badges)
    .build()
  )

  /**
   * Only public entry point. The result type is a list, so one name search may match several users
   * or an empty list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchUserByName", 
      type = UserInfo.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder("name", CompiledVariable("name"))
      .build()
    ))
    .selections(__searchUserByName)
    .build()
  )
}
