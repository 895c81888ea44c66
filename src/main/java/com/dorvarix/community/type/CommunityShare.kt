/*
 * Exposes the schema object type CommunityShare as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class CommunityShare {
  companion object {
    val type: ObjectType = ObjectType.Builder("CommunityShare").build()
  }
}
