/*
 * Writes the delete-hide-item mutation's variables itemId, token, type and userId as non-null
 * strings in that fixed order. Unlike the create counterpart, no userName is sent.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dorvarix.community.DeleteCommunityHideItemMutation

object DeleteCommunityHideItemMutation_VariablesAdapter : Adapter<DeleteCommunityHideItemMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCommunityHideItemMutation {
    // Write-only: deserializing these variables is refused with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Expects the variables object to be open already. Each pair is emitted unconditionally, so all
   * four keys always appear.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCommunityHideItemMutation) {
    writer.name("itemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.itemId)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
