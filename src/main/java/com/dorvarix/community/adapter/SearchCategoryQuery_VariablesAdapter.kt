/*
 * Writes the category search's single page variable as a JSON number into the caller's open
 * object. For example, page 2 gives "page": 2.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dorvarix.community.SearchCategoryQuery

object SearchCategoryQuery_VariablesAdapter : Adapter<SearchCategoryQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchCategoryQuery {
    // Write-only adapter: any read attempt throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchCategoryQuery) {
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
  }
}
