/*
 * Wraps a nullable inner Source of id and name, distinct from package-level Source.
 */
package com.dorvarix.android.text.iet.model.listing

data class SourceInformation(
  val source: Source? = null
) {
  data class Source(
    val id: String? = "",
    val name: String? = ""
  )
}
