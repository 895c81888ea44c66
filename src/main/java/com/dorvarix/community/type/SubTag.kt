/*
 * Exposes the schema object type SubTag as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class SubTag {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubTag").build()
  }
}
