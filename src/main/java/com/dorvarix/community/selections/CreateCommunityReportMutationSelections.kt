/*
 * Describes, as Apollo compiled selections, what the createCommunityReport mutation requests:
 * status, msg and a payload holding a list of report items. The lists nest child-first, with
 * __items inside __payload, inside __createCommunityReport, inside __root. __root is the only
 * public member. The declaration order matches this nesting, because object properties initialize
 * from top to bottom and a parent needs its child list already built.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.dorvarix.community.type.CommunityReport
import com.dorvarix.community.type.GraphQLBoolean
import com.dorvarix.community.type.GraphQLString
import com.dorvarix.community.type.ReportItems
import com.dorvarix.community.type.ReportPayload

object CreateCommunityReportMutationSelections {
  /**
   * Fields of each report item. handled is the only boolean, and all the others are nullable
   * strings, reportDate included.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reportItemId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reportId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reportDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reportBy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reasonId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "itemType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "handled",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Payload holding a list of report items, so a response may contain zero or more items.
   */
  private val __payload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = ReportItems.type.list()
    ).selections(__items).build()
  )

  /**
   * Result under the root field: status and msg strings, plus the report payload.
   */
  private val __createCommunityReport: List<CompiledSelection> = listOf(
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
      type = ReportPayload.type
    ).selections(__payload).build()
  )

  /**
   * Root field with five arguments. Unlike the reaction mutation, every argument here is bound to
   * a variable of the same name. The reported item is therefore supplied as reportItemId and the
   * report kind as type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createCommunityReport",
      type = CommunityReport.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "reasonId",
        value = CompiledVariable("reasonId")
      ).build(),
      CompiledArgument.Builder(
        name = "reportItemId",
        value = CompiledVariable("reportItemId")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build(),
      CompiledArgument.Builder(
        name = "type",
        value = CompiledVariable("type")
      ).build(),
      CompiledArgument.Builder(
        name = "userId",
        value = CompiledVariable("userId")
      ).build()
    )).selections(__createCommunityReport).build()
  )
}
