/*
 * Exposes the schema object type MediaItems as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class MediaItems {
  companion object {
    val type: ObjectType = ObjectType.Builder("MediaItems").build()
  }
}
