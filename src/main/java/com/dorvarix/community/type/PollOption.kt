/*
 * Exposes the schema object type PollOption as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class PollOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("PollOption").build()
  }
}
