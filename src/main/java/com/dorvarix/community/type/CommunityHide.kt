/*
 * Exposes the schema object type CommunityHide as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class CommunityHide {
  companion object {
    val type: ObjectType = ObjectType.Builder("CommunityHide").build()
  }
}
