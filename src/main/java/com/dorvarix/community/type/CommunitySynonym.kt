/*
 * Exposes the schema object type CommunitySynonym as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class CommunitySynonym {
  companion object {
    val type: ObjectType = ObjectType.Builder("CommunitySynonym").build()
  }
}
