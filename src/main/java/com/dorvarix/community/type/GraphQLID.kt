/*
 * Maps the schema scalar ID onto kotlin.String, so IDs are plain strings.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
