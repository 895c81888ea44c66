/*
 * Builds an Apollo ObjectType named SynonymPayload with no other builder options set.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class SynonymPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("SynonymPayload").build()
  }
}
