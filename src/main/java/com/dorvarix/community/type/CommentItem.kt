/*
 * Exposes the schema object type CommentItem as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class CommentItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("CommentItem").build()
  }
}
