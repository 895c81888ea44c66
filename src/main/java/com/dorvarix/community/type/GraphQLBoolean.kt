/*
 * Maps the schema scalar Boolean onto kotlin.Boolean as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
