/*
 * Exposes the schema object type BadgeItem as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class BadgeItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("BadgeItem").build()
  }
}
