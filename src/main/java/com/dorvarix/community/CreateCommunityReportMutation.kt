/*
 * Defines a GraphQL mutation that files a community report from five required string variables and
 * gives Apollo what it needs to send the mutation and read its reply. The data class fields become
 * the JSON variables. The adapter parses the reply into the nested Data, CreateCommunityReport,
 * Payload and Item classes. rootField describes the same selection set for Apollo's normalized
 * cache.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.CreateCommunityReportMutation_ResponseAdapter
import com.dorvarix.community.adapter.CreateCommunityReportMutation_VariablesAdapter
import com.dorvarix.community.selections.CreateCommunityReportMutationSelections

data class CreateCommunityReportMutation(
  val reasonId: String,
  val reportItemId: String,
  val userId: String,
  val type: String,
  val token: String
) : Mutation<CreateCommunityReportMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands this instance to the generated variables adapter, which writes the five fields under
    // the variable names declared in OPERATION_DOCUMENT.
    CreateCommunityReportMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() makes the Data adapter read a JSON object; every response field is nullable, so callers
   * must handle a missing status, payload or items.
   */
  override fun adapter(): Adapter<Data> = CreateCommunityReportMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data"
    ,
    type = com.dorvarix.community.type.Mutation.type
  )
    .selections(CreateCommunityReportMutationSelections.__root)
    .build()

  data class Data(
    val createCommunityReport: CreateCommunityReport?
  ) : Mutation.Data

  data class CreateCommunityReport(
    val status: String?,
    val msg: String?,
    val payload: Payload?
  )

  data class Payload(
    val items: List<Item?>?
  )

  data class Item(
    val reportItemId: String?,
    val reportId: String?,
    val reportDate: String?,
    val reportBy: String?,
    val reasonId: String?,
    val itemType: String?,
    val handled: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "b833aaac4d3285c094d3f7dd9f0fbd139492882ef7cb5db722e313ffd38e8ac8"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation createCommunityReport(${'$'}reasonId: String!, ${'$'}reportItemId: String!, ${'$'}userId: String!, ${'$'}type: String!, ${'$'}token: String!) { createCommunityReport(reasonId: ${'$'}reasonId, reportItemId: ${'$'}reportItemId, token: ${'$'}token, type: ${'$'}type, userId: ${'$'}userId) { status msg payload { items { reportItemId reportId reportDate reportBy reasonId itemType handled } } } }"

    const val OPERATION_NAME: String = "createCommunityReport"
  }
}
