/*
 * Exposes the schema object type PostItem as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class PostItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("PostItem").build()
  }
}
