/*
 * Exposes the schema object type CategoryList as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class CategoryList {
  companion object {
    val type: ObjectType = ObjectType.Builder("CategoryList").build()
  }
}
