/*
 * Exposes the schema object type CommunityComment as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class CommunityComment {
  companion object {
    val type: ObjectType = ObjectType.Builder("CommunityComment").build()
  }
}
