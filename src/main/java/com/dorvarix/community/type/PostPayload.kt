/*
 * Exposes the schema object type PostPayload as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class PostPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("PostPayload").build()
  }
}
