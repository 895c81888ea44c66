/*
 * Converts between JSON and the typed result of SearchPollDetailByPollIdQuery, with one adapter
 * object per level: Data holds an optional poll, the poll holds a list of optional Options and an
 * optional VotedRecord, and the VotedRecord holds an optional UserInfo. Each fromJson matches keys
 * with selectName against its RESPONSE_NAMES and keeps the last value seen for each key. Keys that
 * never appear stay null before the model is built. Nested adapters are reached through obj(),
 * nullable() and list() wrappers, which handle braces, brackets and JSON nulls so each object
 * adapter only deals with its own fields. Each toJson writes every field, nulls included, in
 * RESPONSE_NAMES order.
 */
package com.dorvarix.community.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.SearchPollDetailByPollIdQuery

/**
 * Data is the root adapter, and it reaches the others through SearchPollDetailByPollId.
 */
object SearchPollDetailByPollIdQuery_ResponseAdapter {
    /**
     * fromJson expects the reader to be inside the data object already, since it calls no
     * beginObject; toJson likewise writes one name/value pair into an object the caller has
     * opened.
     */
    object Data: Adapter<SearchPollDetailByPollIdQuery.Data> {
        /**
         * The position of each name is the number selectName returns and the when branch that
         * handles it, so reordering this list without renumbering the branches would store values
         * in the wrong variables.
         */
        val RESPONSE_NAMES = listOf("searchPollDetailByPollId")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPollDetailByPollIdQuery.Data {
          // Stays null whether the key is absent or its value is JSON null; the result does not
          // tell these two cases apart.
          var searchPollDetailByPollId: SearchPollDetailByPollIdQuery.SearchPollDetailByPollId? = null
    

          // Loops until selectName returns a number with no branch, which happens once the object
          // has no more names; selectName skips names that are not in RESPONSE_NAMES, so they
          // never reach the when.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj() opens and closes the nested object around SearchPollDetailByPollId.fromJson,
              // and nullable() returns null for a JSON null instead of calling it.
              0 -> searchPollDetailByPollId =
                            SearchPollDetailByPollId.obj().nullable().fromJson(reader, customScalarAdapters)
              
              else -> break
            }
          }

          return SearchPollDetailByPollIdQuery.Data(
            searchPollDetailByPollId = searchPollDetailByPollId
          )
        }
    
        /**
         * The key is written even when the poll is null, so the output always contains
         * searchPollDetailByPollId, set to null in that case.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPollDetailByPollIdQuery.Data) {
              writer.name("searchPollDetailByPollId")
              SearchPollDetailByPollId.obj().nullable().toJson(writer, customScalarAdapters, value.searchPollDetailByPollId)
            }
      }

  /**
   * Reads and writes one poll option and is applied to each element of the poll's options array.
   */
  object Option: Adapter<SearchPollDetailByPollIdQuery.Option> {
		val RESPONSE_NAMES = listOf("optionId", "order", "text", "voteCount")
  
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPollDetailByPollIdQuery.Option {
		  var optionId: String? = null
		  var order: Int? = null
		  var text: String? = null
		  var voteCount: Int? = null
  
		  while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
			  // If a key repeats, the later assignment overwrites the earlier one, so the last
			  // value wins.
			  0-> optionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
			  1-> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
			  2-> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
			  3-> voteCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
			  else -> break
			}
		  }
  
		  // Example: {"optionId":"a","order":2,"extra":true} makes selectName return 0, then 1,
		  // then skip extra and end the loop, which gives Option(optionId = "a", order = 2, text =
		  // null, voteCount = null).
		  return SearchPollDetailByPollIdQuery.Option(
			  optionId = optionId
			  ,
			  order = order
			  ,
			  text = text
			  ,
			  voteCount = voteCount
			  
		  )
		}  
  
		/**
		 * Writes all four keys, writing a null value as JSON null; it writes no braces because
		 * obj() supplies them.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPollDetailByPollIdQuery.Option) {
					writer.name("optionId")
					NullableStringAdapter.toJson(writer, customScalarAdapters, value.optionId)
							writer.name("order")
					NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)
							writer.name("text")
					NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
							writer.name("voteCount")
					NullableIntAdapter.toJson(writer, customScalarAdapters, value.voteCount)
						}
	}
	object SearchPollDetailByPollId: Adapter<SearchPollDetailByPollIdQuery.SearchPollDetailByPollId> {
		/**
		 * Fifteen names map to indexes 0 to 14 in this order, and toJson writes the keys in the
		 * same order.
		 */
		val RESPONSE_NAMES = listOf("acceptAnonymous", "canChangeVote", "createdAt", "createdBy", "endAt", "pollStatus", "question", "startAt", "type", "updatedAt", "totalVoteCount", "updatedBy", "id", "options", "votedRecord")
  
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPollDetailByPollIdQuery.SearchPollDetailByPollId {
		  var acceptAnonymous: Boolean? = null
		  var canChangeVote: Boolean? = null
		  var createdAt: String? = null
		  var createdBy: String? = null
		  var endAt: String? = null
		  var pollStatus: String? = null
		  var question: String? = null
		  var startAt: String? = null
		  var type: String? = null
		  var updatedAt: String? = null
		  var totalVoteCount: Int? = null
		  var updatedBy: String? = null
		  var id: String? = null
		  // Both the list and each of its elements may be null, matching the
		  // Option.obj().nullable().list().nullable() chain below.
		  var options: List<SearchPollDetailByPollIdQuery.Option?>? = null
		  var votedRecord: SearchPollDetailByPollIdQuery.VotedRecord? = null
  
		  while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
			  0-> acceptAnonymous = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
			  1-> canChangeVote = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
			  2-> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
			  3-> createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
			  4-> endAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
			  5-> pollStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
			  6-> question = NullableStringAdapter.fromJson(reader, customScalarAdapters)
			  7-> startAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
			  8-> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
			  9-> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
			  10-> totalVoteCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
			  11-> updatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
			  12-> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
			  // The wrappers apply from the outside in: the outer nullable() gives null for
			  // "options": null, list() walks the array, the inner nullable() gives null for a
			  // null element, and obj() opens each element for Option.fromJson. Example:
			  // [{"optionId":"a"}, null] becomes a two-item list holding Option(optionId = "a",
			  // others null) and null.
			  13-> options = Option.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
			  14-> votedRecord = VotedRecord.obj().nullable().fromJson(reader, customScalarAdapters)
			  else -> break
			}
		  }
  
		  // Every argument may be null, and nothing here checks that id or question arrived, so
		  // callers get null for any field the response left out.
		  return SearchPollDetailByPollIdQuery.SearchPollDetailByPollId(
			  acceptAnonymous = acceptAnonymous
			  ,
			  canChangeVote = canChangeVote
			  ,
			  createdAt = createdAt
			  ,
			  createdBy = createdBy
			  ,
			  endAt = endAt
			  ,
			  pollStatus = pollStatus
			  ,
			  question = question
			  ,
			  startAt = startAt
			  ,
			  type = type
			  ,
			  updatedAt = updatedAt
			  ,
			  totalVoteCount = totalVoteCount
			  ,
			  updatedBy = updatedBy
			  ,
			  id = id
			  ,
			  options = options
			  ,
			  votedRecord = votedRecord
			  
		  )
		}  
  
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPollDetailByPollIdQuery.SearchPollDetailByPollId) {
					writer.name("acceptAnonymous")
					NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.acceptAnonymous)
							writer.name("canChangeVote")
					NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canChangeVote)
							writer.name("createdAt")
					NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
							writer.name("createdBy")
					NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)
							writer.name("endAt")
					NullableStringAdapter.toJson(writer, customScalarAdapters, value.endAt)
							writer.name("pollStatus")
					NullableStringAdapter.toJson(writer, customScalarAdapters, value.pollStatus)
							writer.name("question")
					NullableStringAdapter.toJson(writer, customScalarAdapters, value.question)
							writer.name("startAt")
					NullableStringAdapter.toJson(writer, customScalarAdapters, value.startAt)
							writer.name("type")
					NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
							writer.name("updatedAt")
					NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
							writer.name("totalVoteCount")
					NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalVoteCount)
							writer.name("updatedBy")
					NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedBy)
							writer.name("id")
					NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
							writer.name("options")
					// Uses the same wrapper chain as reading, so a null list is written as null
					// and null elements are written as null inside the array.
					Option.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
							writer.name("votedRecord")
					VotedRecord.obj().nullable().toJson(writer, customScalarAdapters, value.votedRecord)
						}
	}
	/**
	 * Adapter for the user attached to a vote record, reached here through VotedRecord.userInfo.
	 */
	object UserInfo: Adapter<SearchPollDetailByPollIdQuery.UserInfo> {
		val RESPONSE_NAMES = listOf("id", "name", "isBlocked")
  
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPollDetailByPollIdQuery.UserInfo {
		  var id: String? = null
		  var name: String? = null
		  var isBlocked: Boolean? = null
  
		  while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
			  0-> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
			  1-> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
			  2-> isBlocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
			  else -> break
			}
		  }
  
		  return SearchPollDetailByPollIdQuery.UserInfo(
			  id = id
			  ,
			  name = name
			  ,
			  isBlocked = isBlocked
			  
		  )
		}  
  
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPollDetailByPollIdQuery.UserInfo) {
					writer.name("id")
					NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
							writer.name("name")
					NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
							writer.name("isBlocked")
					NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
						}
	}
	object VotedRecord: Adapter<SearchPollDetailByPollIdQuery.VotedRecord> {
		val RESPONSE_NAMES = listOf("createdAt", "createdBy", "id", "isAnonymous", "optionId", "pollId", "updatedAt", "userId", "userInfo")
  
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPollDetailByPollIdQuery.VotedRecord {
		  var createdAt: String? = null
		  var createdBy: String? = null
		  var id: String? = null
		  var isAnonymous: Boolean? = null
		  // A list of nullable strings, unlike Option.optionId, which is a single string.
		  var optionId: List<String?>? = null
		  var pollId: String? = null
		  var updatedAt: String? = null
		  var userId: String? = null
		  var userInfo: SearchPollDetailByPollIdQuery.UserInfo? = null
  
		  while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
			  0-> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
			  1-> createdBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
			  2-> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
			  3-> isAnonymous = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
			  // Reads either an array of strings or a JSON null, and null elements stay null
			  // inside the list.
			  4-> optionId = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
			  5-> pollId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
			  6-> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
			  7-> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
			  // A null or missing userInfo leaves this null, while userId, read separately at
			  // index 7, may still be set.
			  8-> userInfo = UserInfo.obj().nullable().fromJson(reader, customScalarAdapters)
			  else -> break
			}
		  }
  
		  return SearchPollDetailByPollIdQuery.VotedRecord(
			  createdAt = createdAt
			  ,
			  createdBy = createdBy
			  ,
			  id = id
			  ,
			  isAnonymous = isAnonymous
			  ,
			  optionId = optionId
			  ,
			  pollId = pollId
			  ,
			  updatedAt = updatedAt
			  ,
			  userId = userId
			  ,
			  userInfo = userInfo
			  
		  )
		}  
  
		/**
		 * Writes nine keys in RESPONSE_NAMES order and passes nested values through the same
		 * wrappers used for reading.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPollDetailByPollIdQuery.VotedRecord) {
					writer.name("createdAt")
					NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
							writer.name("createdBy")
					NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdBy)
							writer.name("id")
					NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
							writer.name("isAnonymous")
					NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAnonymous)
							writer.name("optionId")
					NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.optionId)
							writer.name("pollId")
					NullableStringAdapter.toJson(writer, customScalarAdapters, value.pollId)
							writer.name("updatedAt")
					NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
							writer.name("userId")
					NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
							writer.name("userInfo")
					UserInfo.obj().nullable().toJson(writer, customScalarAdapters, value.userInfo)
						}
	}
}
