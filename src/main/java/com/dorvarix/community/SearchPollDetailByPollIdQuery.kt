/*
 * Describes one GraphQL query, in Apollo Kotlin form, that fetches a poll by id together with the
 * caller's own vote record. The three constructor values are written out as query variables by the
 * variables adapter. The response adapter reads the reply into nested Data,
 * SearchPollDetailByPollId, Option, VotedRecord and UserInfo objects, and every field of these may
 * be null. id, document and name all return constants from the companion object.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.SearchPollDetailByPollIdQuery_ResponseAdapter
import com.dorvarix.community.adapter.SearchPollDetailByPollIdQuery_VariablesAdapter
import com.dorvarix.community.selections.SearchPollDetailByPollIdQuerySelections

/**
 * pollId picks the poll, while userId and deviceId feed only votedRecord's arguments. As a data
 * class, two queries built from the same three strings compare equal.
 */
data class SearchPollDetailByPollIdQuery(
  val pollId: String,
  val userId: String,
  val deviceId: String,
) : Query<SearchPollDetailByPollIdQuery.Data> {
  /**
   * This hash stays paired with OPERATION_DOCUMENT, so editing the document without changing it
   * lets an id-based server run different text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes pollId, userId and deviceId as the JSON variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchPollDetailByPollIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SearchPollDetailByPollIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dorvarix.community.type.Query.type).selections(SearchPollDetailByPollIdQuerySelections.__root).build()

  data class Data(
    val searchPollDetailByPollId: SearchPollDetailByPollId?,
  ) : Query.Data

  data class SearchPollDetailByPollId(
    val acceptAnonymous: Boolean?,
    val canChangeVote: Boolean?,
    val createdAt: String?,
    val createdBy: String?,
    val endAt: String?,
    val pollStatus: String?,
    val question: String?,
    val startAt: String?,
    val type: String?,
    val updatedAt: String?,
    val totalVoteCount: Int?,
    val updatedBy: String?,
    val id: String?,
    val options: List<Option?>?,
    val votedRecord: VotedRecord?,
  )

  data class Option(
    val optionId: String?,
    val order: Int?,
    val text: String?,
    val voteCount: Int?,
  )

  data class VotedRecord(
    val createdAt: String?,
    val createdBy: String?,
    val id: String?,
    val isAnonymous: Boolean?,
    val optionId: List<String?>?,
    val pollId: String?,
    val updatedAt: String?,
    val userId: String?,
    val userInfo: UserInfo?,
  )

  data class UserInfo(
    val id: String?,
    val name: String?,
    val isBlocked: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "292a32cc7baebfff6c05d4c2efd605e440d5114932fdafc28eb50765ed67f5b5"

    /**
     * ${'$'} yields a literal dollar sign, because a bare $ in a Kotlin raw string starts a
     * template.
     */
    val OPERATION_DOCUMENT: String = """
        query searchPollDetailByPollIdQuery(${'$'}pollId: String!, ${'$'}userId: String!, ${'$'}deviceId: String!) { searchPollDetailByPollId(pollId: ${'$'}pollId) { acceptAnonymous canChangeVote createdAt createdBy endAt pollStatus question startAt type updatedAt totalVoteCount updatedBy id options { optionId order text voteCount } votedRecord(userIdCheckVoted: ${'$'}userId, deviceId: ${'$'}deviceId) { createdAt createdBy id isAnonymous optionId pollId updatedAt userId userInfo { id name isBlocked } } } }
    """.trimIndent()

    const val OPERATION_NAME: String = "searchPollDetailByPollIdQuery"
  }
}
