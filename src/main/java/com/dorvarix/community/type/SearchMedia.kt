/*
 * Exposes the schema object type SearchMedia as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class SearchMedia {
  companion object {
    val type: ObjectType = ObjectType.Builder("SearchMedia").build()
  }
}
