/*
 * Exposes the schema object type ReactionTypes as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class ReactionTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReactionTypes").build()
  }
}
