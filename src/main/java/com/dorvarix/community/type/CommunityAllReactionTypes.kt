/*
 * Exposes the schema object type CommunityAllReactionTypes as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class CommunityAllReactionTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("CommunityAllReactionTypes").build()
  }
}
