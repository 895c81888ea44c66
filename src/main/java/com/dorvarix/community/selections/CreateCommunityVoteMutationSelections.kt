/*
 * Describes the tree of fields that the createCommunityVote mutation asks for, as nested lists of
 * compiled fields, so the Apollo runtime can match each part of the response to a field name, type
 * and argument set. The tree runs from __root through createCommunityVote and __payload down to
 * __items and __userInfo, and each list is handed to its parent with selections(). Kotlin
 * initializes an object's properties top to bottom, so each inner list must stay declared above
 * the list that uses it, or it would not yet be set when the parent is built. No field here is
 * wrapped in notNull(), so any of them may come back null.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.dorvarix.community.type.CommunityVote
import com.dorvarix.community.type.CreateVoteResponse
import com.dorvarix.community.type.GraphQLBoolean
import com.dorvarix.community.type.GraphQLID
import com.dorvarix.community.type.GraphQLString
import com.dorvarix.community.type.UserInfo
import com.dorvarix.community.type.VotePayload

object CreateCommunityVoteMutationSelections {
  /**
   * Innermost level, attached to the userInfo field of each vote item. Its id uses the ID scalar,
   * while the vote item's own id below is typed as a plain String.
   */
  private val __userInfo = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isBlocked",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
    .build()
  )

  /**
   * Fields read for each entry of the items list. optionId is typed as a list of strings, unlike
   * every other scalar in this object.
   */
  private val __items = listOf(
    CompiledField.Builder(
      name = "isAnonymous",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "createdBy",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "pollId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "optionId",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "userInfo",
      type = UserInfo.type
    )
    .selections(__userInfo)
    .build()
  )

  /**
   * items is a list of CommunityVote, so the __items selection applies to every element of that
   * list.
   */
  private val __payload = listOf(
    CompiledField.Builder(
      name = "items",
      type = CommunityVote.type.list()
    )
    .selections(__items)
    .build()
  )

  private val createCommunityVote = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "msg",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "payload",
      type = VotePayload.type
    )
    .selections(__payload)
    .build()
  )

  /**
   * The only public member and the entry point of the tree. Each argument points to an operation
   * variable by name, and that variable is filled in when the mutation runs. The token argument
   * takes the variable named authToken rather than one named token, so renaming that variable
   * means changing this string too.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createCommunityVote",
      type = CreateVoteResponse.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "deviceId",
        value = CompiledVariable("deviceId")
      ).build(),
      CompiledArgument.Builder(
        name = "optionId",
        value = CompiledVariable("optionId")
      ).build(),
      CompiledArgument.Builder(
        name = "pollId",
        value = CompiledVariable("pollId")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("authToken")
      ).build(),
      CompiledArgument.Builder(
        name = "userId",
        value = CompiledVariable("userId")
      ).build()
    ))
    .selections(createCommunityVote)
    .build()
  )
}
