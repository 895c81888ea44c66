/*
 * Exposes the schema object type CommunityPost as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class CommunityPost {
  companion object {
    val type: ObjectType = ObjectType.Builder("CommunityPost").build()
  }
}
