/*
 * Maps the schema scalar String onto kotlin.String as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
