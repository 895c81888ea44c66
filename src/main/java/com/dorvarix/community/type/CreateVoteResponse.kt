/*
 * Exposes the schema object type CreateVoteResponse as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class CreateVoteResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("CreateVoteResponse").build()
  }
}
