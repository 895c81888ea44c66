/*
 * Describes one GraphQL query, using Apollo Kotlin's Query interface, that fetches a page of
 * community tags in a category, filtered by text and sorted. The six constructor properties are
 * the operation's variables, written to JSON by the variables adapter. The response is read back
 * through the response adapter into Data, then SearchCommunityTags, then List entries. The query
 * text always passes type "theme", so callers cannot choose another tag type.
 */
package com.dorvarix.community

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dorvarix.community.adapter.SearchCommunityTagsByCatIdQuery_ResponseAdapter
import com.dorvarix.community.adapter.SearchCommunityTagsByCatIdQuery_VariablesAdapter
import com.dorvarix.community.selections.SearchCommunityTagsByCatIdQuerySelections

data class SearchCommunityTagsByCatIdQuery(
    val page: Int,
    val size: Int,
    val catId: String,
    val text: String,
    val sortBy: String,
    val sort: String,
) : Query<SearchCommunityTagsByCatIdQuery.Data> {
    /**
     * This nested name hides kotlin.collections.List inside the class, so the list field below has
     * to spell out the full name.
     */
    data class List(
        val lastPostDate: String?,
        val id: String,
        val name: String,
        val shortDescription: String?,
        val postCount: Int?,
    )

    data class SearchCommunityTags(
        val total: Int?,
        val list: kotlin.collections.List<List?>?,
    )

    data class Data(val searchCommunityTags: SearchCommunityTags?) : Query.Data

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SearchCommunityTagsByCatIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SearchCommunityTagsByCatIdQuery_ResponseAdapter.Data.obj()

    /**
     * Gives the selection tree under the root Query type, so response fields can be matched to
     * this query's selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", type = com.dorvarix.community.type.Query.type).selections(selections =
    SearchCommunityTagsByCatIdQuerySelections.__root).build()

    companion object {
        const val OPERATION_ID: String =
            "149fa756e1352a9067cee0062de168c9b93075bfccb6c6c4aa7241300c62ec1a"

        const val OPERATION_NAME: String = "searchCommunityTagsByCatIdQuery"

        // Writing ${'$'} puts a literal dollar sign in the text, while $OPERATION_NAME is filled
        // in as a template.
        val OPERATION_DOCUMENT: String =
            """
            query $OPERATION_NAME(${'$'}page: Int!, ${'$'}size: Int!, ${'$'}catId: String!, ${'$'}text: String!, ${'$'}sortBy: String!, ${'$'}sort: String!) { searchCommunityTags(page: ${'$'}page, catId: ${'$'}catId, type: "theme", text: ${'$'}text, sortBy: ${'$'}sortBy, sort: ${'$'}sort, size: ${'$'}size) { total list { lastPostDate id name shortDescription postCount } } }
            """.trimIndent()
    }
}
