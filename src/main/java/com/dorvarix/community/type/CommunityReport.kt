/*
 * Exposes the schema object type CommunityReport as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class CommunityReport {
  companion object {
    val type: ObjectType = ObjectType.Builder("CommunityReport").build()
  }
}
