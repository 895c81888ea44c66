/*
 * Converts the JSON response of the hide-item mutation into CreateCommunityHideItemMutation.Data
 * and back. Data reads the single top-level field and hands its object to CreateCommunityHideItem,
 * which reads the status and msg strings. toJson follows the same path and writes the keys in
 * RESPONSE_NAMES order.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.CreateCommunityHideItemMutation

object CreateCommunityHideItemMutation_ResponseAdapter {
   object Data : Adapter<CreateCommunityHideItemMutation.Data> {
      /**
       * selectName returns the position of a matched name in this list, so the branch numbers in
       * the when below must follow this order; adding a field means appending a name here and
       * adding a matching branch.
       */
      val RESPONSE_NAMES: List<String> = listOf("createCommunityHideItem")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              CreateCommunityHideItemMutation.Data {
         var createCommunityHideItem: CreateCommunityHideItemMutation.CreateCommunityHideItem? = null
         // The loop keeps reading fields until selectName returns something other than a listed
         // index. A field missing from the JSON leaves its variable null instead of causing a
         // failure.
         loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // obj() wraps the nested adapter with the opening and closing of the JSON object,
               // and nullable() turns a JSON null into a null field instead of passing it to the
               // object adapter.
               0 -> createCommunityHideItem =
                       CreateCommunityHideItem.obj().nullable().fromJson(reader, customScalarAdapters)
               else -> break@loop
            }
         }

         return CreateCommunityHideItemMutation.Data(
             createCommunityHideItem = createCommunityHideItem
         )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateCommunityHideItemMutation.Data
      ) {
         writer.name("createCommunityHideItem")
         // A null value is written as JSON null under the name, so the key appears in the output
         // even when there is no object.
         CreateCommunityHideItem.obj().nullable().toJson(writer, customScalarAdapters, value.createCommunityHideItem)
      }
   }

   object CreateCommunityHideItem : Adapter<CreateCommunityHideItemMutation.CreateCommunityHideItem> {
      val RESPONSE_NAMES: List<String> = listOf("status", "msg")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              CreateCommunityHideItemMutation.CreateCommunityHideItem {
         var status: String? = null
         var msg: String? = null
         loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // Either field may arrive in any order or not at all; each variable stays null
               // unless its name is matched.
               0 -> status =
                       NullableStringAdapter.fromJson(reader, customScalarAdapters)
               1 -> msg =
                       NullableStringAdapter.fromJson(reader, customScalarAdapters)
               else -> break@loop
            }
         }

         return CreateCommunityHideItemMutation.CreateCommunityHideItem(
             status = status,
             msg = msg
         )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateCommunityHideItemMutation.CreateCommunityHideItem
      ) {
         // Both keys are written every time, null or not, in the same order as RESPONSE_NAMES.
         writer.name("status")
         NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

         writer.name("msg")
         NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
      }
   }
}
