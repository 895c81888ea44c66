/*
 * Exposes the schema object type CommunityReaction as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class CommunityReaction {
  companion object {
    val type: ObjectType = ObjectType.Builder("CommunityReaction").build()
  }
}
