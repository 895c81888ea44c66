/*
 * Exposes the schema object type CommunityReportReason as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class CommunityReportReason {
  companion object {
    val type: ObjectType = ObjectType.Builder("CommunityReportReason").build()
  }
}
