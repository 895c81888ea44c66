/*
 * Exposes the schema object type CommentPayload as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class CommentPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("CommentPayload").build()
  }
}
