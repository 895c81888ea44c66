/*
 * Exposes the schema object type CommonImageInfo as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class CommonImageInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("CommonImageInfo").build()
  }
}
