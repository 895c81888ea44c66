/*
 * Exposes the schema object type ShareItems as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class ShareItems {
  companion object {
    val type: ObjectType = ObjectType.Builder("ShareItems").build()
  }
}
