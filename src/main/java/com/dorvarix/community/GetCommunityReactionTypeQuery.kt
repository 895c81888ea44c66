/*
 * Describes a GraphQL query for the Apollo Kotlin client that takes no variables and fetches the
 * community reaction types. Each type carries an id, name, icon and activate flag, wrapped in a
 * payload alongside msg and status strings. The response adapter parses the reply into Data, and
 * rootField links that shape to the generated selections. Because there are no inputs, equality is
 * overridden so every instance of the query counts as the same operation.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.GetCommunityReactionTypeQuery_ResponseAdapter
import com.dorvarix.community.selections.GetCommunityReactionTypeQuerySelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveToStringInStringTemplate", "RedundantExplicitType"
)
class GetCommunityReactionTypeQuery : Query<GetCommunityReactionTypeQuery.Data> {
    data class Data(
        val getCommunityReactionType: GetCommunityReactionType?,
    ) : Query.Data

    data class GetCommunityReactionType(
        val payload: Payload?,
        val msg: String?,
        val status: String?,
    )

    /**
     * Both the list and each of its entries are nullable, so callers must handle a null items list
     * as well as null elements inside it.
     */
    data class Payload(
        val items: List<Item?>?,
    )

    data class Item(
        val reactionTypeId: String?,
        val name: String?,
        val icon: String?,
        val activate: Boolean?,
    )

    /**
     * With no variables there is nothing to compare, so any two instances of this query are equal
     * and only null or other types are rejected.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is GetCommunityReactionTypeQuery) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashing the class instead of the instance gives every instance the same value, which
        // keeps hashCode consistent with the equals above.
        return this::class.hashCode()
    }

    companion object {
        /**
         * No variables are declared, so the query has no parameter list.
         */
        val OPERATION_DOCUMENT: String
            get() = "query getCommunityReactionTypeQuery { getCommunityReactionType { payload { items { reactionTypeId name icon activate } } msg status } }"

        const val OPERATION_ID: String = "166f43133c8cc3146c0affac604c5c0e0931dc53dc919f1f6d370158c8bc6280"

        const val OPERATION_NAME: String = "getCommunityReactionTypeQuery"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = GetCommunityReactionTypeQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data", type =
              com.dorvarix.community.type.Query.type,
          )
        .selections(GetCommunityReactionTypeQuerySelections.__root)
        .build()

    /**
     * Left empty because the document declares no variables, so nothing is written to the JSON
     * writer.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }
}
