/*
 * Describes the fields asked for by the createCommunityShareLog mutation, so the Apollo runtime
 * can line the response up with names and types. The fields nest from __root through
 * createCommunityShareLog and __payload down to __items. As in the other selection objects, the
 * inner lists come first because the object's properties initialize in textual order.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.dorvarix.community.type.CommunityShare
import com.dorvarix.community.type.GraphQLString
import com.dorvarix.community.type.ShareItems
import com.dorvarix.community.type.SharePayload

object CreateShareMutationSelections {
  private val __items = listOf(
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "itemType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "itemId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "shareDate",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * items is a list of ShareItems, and each element is read with the five string fields above, all
   * of them nullable.
   */
  private val __payload = listOf(
    CompiledField.Builder(
      name = "items",
      type = ShareItems.type.list()
    )
    .selections(__items)
    .build()
  )

  private val createCommunityShareLog = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "payload",
      type = SharePayload.type
    )
    .selections(__payload)
    .build(),
    CompiledField.Builder(
      name = "msg",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Unlike the other arguments, type is the fixed literal "post" rather than a variable, so this
   * mutation always sends that value. The itemId argument is fed from the variable named postId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createCommunityShareLog",
      type = CommunityShare.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "itemId",
        value = CompiledVariable("postId")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build(),
      CompiledArgument.Builder(
        name = "type",
        value = "post"
      ).build(),
      CompiledArgument.Builder(
        name = "userId",
        value = CompiledVariable("userId")
      ).build()
    ))
    .selections(createCommunityShareLog)
    .build()
  )
}
