/*
 * Holds an ordered widget list, empty by default, and is Serializable.
 */
package com.dorvarix.android.text.iet.model.listing

import java.io.Serializable

data class Template(
  val widgets: List<TemplateWidget> = emptyList()
) : Serializable
