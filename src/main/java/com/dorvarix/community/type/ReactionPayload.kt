/*
 * Exposes the schema object type ReactionPayload as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class ReactionPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReactionPayload").build()
  }
}
