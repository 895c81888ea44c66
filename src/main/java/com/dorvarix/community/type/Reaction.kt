/*
 * Exposes the schema object type Reaction as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class Reaction {
  companion object {
    val type: ObjectType = ObjectType.Builder("Reaction").build()
  }
}
