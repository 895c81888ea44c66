/*
 * Maps the schema scalar Int onto kotlin.Int as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
