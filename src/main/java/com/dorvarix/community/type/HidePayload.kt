/*
 * Exposes the schema object type HidePayload as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class HidePayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("HidePayload").build()
  }
}
