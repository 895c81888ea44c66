/*
 * Describes one GraphQL query that looks up a tag by synonym, and Apollo calls these members to
 * build the request and read the reply. The caller's stockId is serialized as the only variable.
 * The response adapter reads the JSON into the nested Data, GetTagIdBySynonym and Payload classes.
 * rootField supplies the selection tree for the normalized cache.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.GetTagIdBySynonymQuery_ResponseAdapter
import com.dorvarix.community.adapter.GetTagIdBySynonymQuery_VariablesAdapter
import com.dorvarix.community.selections.GetTagIdBySynonymQuerySelections

data class GetTagIdBySynonymQuery(
  val stockId: String,
) : Query<GetTagIdBySynonymQuery.Data> {
  /**
   * Returns the fixed hash string in OPERATION_ID, which Apollo uses as the key for persisted
   * queries.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes stockId as the $stockId variable, which the document passes to getTagIdBySynonym as
    // its synonym argument.
    GetTagIdBySynonymQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetTagIdBySynonymQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.dorvarix.community.type.Query.type
  ).selections(GetTagIdBySynonymQuerySelections.__root).build()

  /**
   * Every field from here down to Payload is nullable, so callers must null-check each level
   * before reading tagId.
   */
  data class Data(
    val getTagIdBySynonym: GetTagIdBySynonym?,
  ) : Query.Data

  data class GetTagIdBySynonym(
    val status: String?,
    val msg: String?,
    val payload: Payload?,
  )

  data class Payload(
    val id: String?,
    val tagId: String?,
  )

  companion object {
    const val OPERATION_ID: String = "be703600f290b96a1a244c990206103fadf126062a8b15a87317b8ece7330d13"

    const val OPERATION_NAME: String = "getTagIdBySynonymQuery"

    val OPERATION_DOCUMENT: String
      get() = "query getTagIdBySynonymQuery(\$stockId: String!) { getTagIdBySynonym(synonym: \$stockId) { status msg payload { id tagId } } }"
  }
}
