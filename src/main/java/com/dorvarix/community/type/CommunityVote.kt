/*
 * Exposes the schema object type CommunityVote as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class CommunityVote {
  companion object {
    val type: ObjectType = ObjectType.Builder("CommunityVote").build()
  }
}
