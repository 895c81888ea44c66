/*
 * Selects report reasons of one kind: the root field takes reasonType from the operation variable
 * of that name and returns status, msg and a payload list in which each reason is an id with its
 * text.
 */
package com.dorvarix.community.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dorvarix.community.type.CommunityReportReason
import com.dorvarix.community.type.ReportReason

object GetCommunityReportReasonQuerySelections {
  /**
   * Within each reason, id is wrapped in notNull while the reason text may be null.
   */
  private val __payload = listOf(
    CompiledField.Builder(
      name = "reason",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = com.dorvarix.community.type.GraphQLID.type.notNull()
    ).build()
  )

  private val __getCommunityReportReason = listOf(
    CompiledField.Builder(
      name = "status",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "msg",
      type = com.dorvarix.community.type.GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "payload",
      type = ReportReason.type.list()
    ).selections(__payload).build()
  )

  /**
   * The argument value comes from the reasonType variable, so each distinct kind yields a separate
   * field instance keyed by that value.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getCommunityReportReason",
      type = CommunityReportReason.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "reasonType",
          value = CompiledVariable("reasonType")
        ).build()
    )).selections(__getCommunityReportReason).build()
  )
}
