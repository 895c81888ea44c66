/*
 * Exposes the schema object type BadgeDetail as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class BadgeDetail {
  companion object {
    val type: ObjectType = ObjectType.Builder("BadgeDetail").build()
  }
}
