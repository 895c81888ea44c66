/*
 * Maps the GraphQL scalar named ID to the Kotlin String class for Apollo.
 */
package com.dorvarix.community.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
  ID {
    override fun typeName(): String {
      return "ID"
    }

    override fun className(): String {
      return "kotlin.String"
    }
  }
}
