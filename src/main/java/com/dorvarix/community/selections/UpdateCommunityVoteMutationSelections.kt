/*
 * Describes, as Apollo compiled fields, the arguments and response shape of the
 * updateCommunityVote mutation. The lists are built leaf first, in the order user info, vote
 * items, payload and envelope. Each one is nested into its parent through selections(), up to
 * __root, the only public member. The object's initializers run in declaration order, so each
 * child list must stay above the list that uses it.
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

object UpdateCommunityVoteMutationSelections {
  /**
   * Voter fields, including an isBlocked flag, all nullable.
   */
  private val __userInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isBlocked",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build()
  )

  /**
   * One vote record. optionId is declared as a nullable list of strings, so a single vote record
   * may carry several option ids, one, or none. userInfo nests the voter fields from __userInfo.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isAnonymous",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "createdBy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pollId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "optionId",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userInfo",
      type = UserInfo.type
    ).selections(__userInfo).build()
  )

  /**
   * Payload: a nullable list of CommunityVote records shaped by __items.
   */
  private val __payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = CommunityVote.type.list()
    ).selections(__items).build()
  )

  /**
   * Envelope returned by the mutation. Here status and msg are selected before payload.
   */
  private val __updateCommunityVote: List<CompiledSelection> = listOf(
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
      type = VotePayload.type
    ).selections(__payload).build()
  )

  /**
   * Public root: updateCommunityVote of type CreateVoteResponse with five arguments. The token
   * argument is bound to a variable named authToken, while the other four arguments read variables
   * of their own names. So the operation's variables must supply authToken, not token, for the
   * token argument to get a value.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateCommunityVote",
      type = CreateVoteResponse.type
    ).arguments(listOf(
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
    )).selections(__updateCommunityVote).build()
  )
}
