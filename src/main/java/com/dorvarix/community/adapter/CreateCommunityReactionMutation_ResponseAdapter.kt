/*
 * Converts the JSON response of the reaction mutation into CreateCommunityReactionMutation.Data
 * and back, through three nested adapters. Data reads the single top-level field and passes its
 * object to CreateCoummunityReaction. That adapter reads status and msg and hands the nested
 * payload object to Payload, which reads five string fields. Every field is nullable, so missing
 * or null JSON values become nulls instead of errors. toJson follows the same chain downward and
 * writes every key, including nulls, in RESPONSE_NAMES order.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.CreateCommunityReactionMutation

object CreateCommunityReactionMutation_ResponseAdapter {
   object Data : Adapter<CreateCommunityReactionMutation.Data> {
      /**
       * This name must match the key in the response exactly; selectName returns 0 only for this
       * spelling, so a key spelled any other way is never matched and the field stays null.
       */
      val RESPONSE_NAMES: List<String> = listOf("createCoummunityReaction")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              CreateCommunityReactionMutation.Data {
         var createCoummunityReaction: CreateCommunityReactionMutation.CreateCoummunityReaction? = null
         loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> createCoummunityReaction =
                       CreateCoummunityReaction.obj().nullable().fromJson(reader, customScalarAdapters)
               else -> break@loop
            }
         }

         return CreateCommunityReactionMutation.Data(
             createCoummunityReaction = createCoummunityReaction
         )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateCommunityReactionMutation.Data
      ) {
         writer.name("createCoummunityReaction")
         CreateCoummunityReaction.obj().nullable().toJson(writer, customScalarAdapters, value.createCoummunityReaction)
      }
   }

   object CreateCoummunityReaction : Adapter<CreateCommunityReactionMutation.CreateCoummunityReaction> {
      /**
       * Indexes 0, 1 and 2 map to status, payload and msg in the when below. Because payload sits
       * between the two strings, reordering this list without renumbering the branches would put
       * values into the wrong fields.
       */
      val RESPONSE_NAMES: List<String> = listOf("status", "payload", "msg")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              CreateCommunityReactionMutation.CreateCoummunityReaction {
         var status: String? = null
         var payload: CreateCommunityReactionMutation.Payload? = null
         var msg: String? = null
         loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> status =
                       NullableStringAdapter.fromJson(reader, customScalarAdapters)
               // The payload object is read by Payload wrapped in obj() and nullable(), so a JSON
               // null payload becomes null instead of an exception.
               1 -> payload = Payload.obj().nullable().fromJson(reader, customScalarAdapters)
               2 -> msg =
                       NullableStringAdapter.fromJson(reader, customScalarAdapters)
               else -> break@loop
            }
         }

         return CreateCommunityReactionMutation.CreateCoummunityReaction(
             status = status,
             payload = payload,
             msg = msg
         )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateCommunityReactionMutation.CreateCoummunityReaction
      ) {
         writer.name("status")
         NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

         writer.name("payload")
         // Writing the nested object goes through Payload in the same way as reading, and a null
         // payload is written as JSON null.
         Payload.obj().nullable().toJson(writer, customScalarAdapters, value.payload)

         writer.name("msg")
         NullableStringAdapter.toJson(writer, customScalarAdapters, value.msg)
      }
   }

   object Payload : Adapter<CreateCommunityReactionMutation.Payload> {
      /**
       * The five names map to indexes 0 through 4; for example, the key "type" gives index 3 and
       * its value lands in the type variable.
       */
      val RESPONSE_NAMES: List<String> = listOf("createdAt", "itemId", "reactionId", "type", "userId")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              CreateCommunityReactionMutation.Payload {
         var createdAt: String? = null
         var itemId: String? = null
         var reactionId: String? = null
         var type: String? = null
         var userId: String? = null
         // Fields may come in any order. Each match overwrites its variable, so if a name appeared
         // twice, the last value read would be kept.
         loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 ->
                       createdAt =
                               NullableStringAdapter.fromJson(reader, customScalarAdapters)
               1 ->
                       itemId =
                               NullableStringAdapter.fromJson(reader, customScalarAdapters)
               2 ->
                       reactionId =
                               NullableStringAdapter.fromJson(reader, customScalarAdapters)
               3 ->
                       type =
                               NullableStringAdapter.fromJson(reader, customScalarAdapters)
               4 ->
                       userId =
                               NullableStringAdapter.fromJson(reader, customScalarAdapters)
               else -> break@loop
            }
         }

         // All five values are passed on as read; createdAt and the ids are not parsed and stay
         // strings.
         return CreateCommunityReactionMutation.Payload(
             createdAt = createdAt,
             itemId = itemId,
             reactionId = reactionId,
             type = type,
             userId = userId
         )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateCommunityReactionMutation.Payload
      ) {
         // All five keys are written every time in list order, with null values written as JSON
         // null.
         writer.name("createdAt")
         NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)

         writer.name("itemId")
         NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemId)

         writer.name("reactionId")
         NullableStringAdapter.toJson(writer, customScalarAdapters, value.reactionId)

         writer.name("type")
         NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

         writer.name("userId")
         NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
      }
   }
}
