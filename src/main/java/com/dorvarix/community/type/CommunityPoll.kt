/*
 * Exposes the schema object type CommunityPoll as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class CommunityPoll {
  companion object {
    val type: ObjectType = ObjectType.Builder("CommunityPoll").build()
  }
}
