/*
 * Exposes the schema object type ReportReason as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class ReportReason {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReportReason").build()
  }
}
