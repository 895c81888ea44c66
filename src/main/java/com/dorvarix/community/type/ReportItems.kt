/*
 * Exposes the schema object type ReportItems as one shared constant.
 */
package com.dorvarix.community.type

import com.apollographql.apollo3.api.ObjectType

class ReportItems {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReportItems").build()
  }
}
