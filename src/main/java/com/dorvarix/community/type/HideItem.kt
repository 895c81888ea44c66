/*
 * Exposes the schema object type HideItem as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class HideItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("HideItem").build()
  }
}
