/*
 * Exposes the schema object type SearchTagListing as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class SearchTagListing {
  companion object {
    val type: ObjectType = ObjectType.Builder("SearchTagListing").build()
  }
}
