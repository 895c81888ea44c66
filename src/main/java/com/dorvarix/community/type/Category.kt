/*
 * Exposes the schema object type Category as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class Category {
  companion object {
    val type: ObjectType = ObjectType.Builder("Category").build()
  }
}
