/*
 * Exposes the schema object type SearchBadgeListing as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class SearchBadgeListing {
  companion object {
    val type: ObjectType = ObjectType.Builder("SearchBadgeListing").build()
  }
}
