/*
 * Exposes the schema object type ReportPayload as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class ReportPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReportPayload").build()
  }
}
