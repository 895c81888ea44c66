/*
 * Exposes the schema object type SearchPostListing as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class SearchPostListing {
  companion object {
    val type: ObjectType = ObjectType.Builder("SearchPostListing").build()
  }
}
