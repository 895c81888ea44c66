/*
 * Exposes the schema object type SearchCommentListing as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class SearchCommentListing {
  companion object {
    val type: ObjectType = ObjectType.Builder("SearchCommentListing").build()
  }
}
